package any.any;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.jac.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Timestamp;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Runs the collector as its host does, in the working folder that Surefire gives (target/).
 */
public class DisableClientUpdateV1Test
{
    /**
     * The first run creates the flag file and returns the header row and one timestamp row.
     */
    @Test
    public void firstRunCreatesFlagFile()
    {
        File flag = new File( "disableupdate" );
        flag.delete();
        Message[] messages = new DisableClientUpdateV1().executeV2();
        assertTrue( flag.exists() );
        assertEquals( 1, messages.length );
        assertEquals( "ANY_DISABLE_CLIENT_UPDATE_V1", messages[0].getTableName() );
        Vector rows = messages[0].getDataVector();
        assertEquals( 2, rows.size() );
        assertArrayEquals( new Object[] { "TIMESTAMP" }, (Object[])rows.get( 0 ) );
        Object[] row = (Object[])rows.get( 1 );
        assertEquals( 1, row.length );
        assertTrue( row[0] instanceof Timestamp );
    }

    /**
     * A repeat run logs the catalog's warning and returns the header row alone.
     */
    @Test
    public void repeatRunWarns()
    {
        new DisableClientUpdateV1().executeV2();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr( new PrintStream( log, true ) );
        Message[] messages;
        try
        {
            messages = new DisableClientUpdateV1().executeV2();
        } finally
        {
            System.setErr( err );
        }
        assertTrue( log.toString().contains( "HCVNA0030W The disableupdate file was not created because the file already exists." ) );
        assertEquals( 1, messages.length );
        assertEquals( 1, messages[0].getDataVector().size() );
    }

    /**
     * A working folder that takes no new file (Linux's /proc) gives the catalog's error, through
     * the example host.
     */
    @Test
    public void failureReturnsError() throws Exception
    {
        Process process = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "-cp",
                System.getProperty( "java.class.path" ), "RunCollector", DisableClientUpdateV1.class.getName() )
                .directory( new File( "/proc" ) ).start();
        String output = new String( process.getInputStream().readAllBytes() );
        process.waitFor();
        assertTrue( output.contains( "Error: HCVNA0031E An error occurred creating the disableupdate file. Client updates are still enabled." ), output );
    }
}
