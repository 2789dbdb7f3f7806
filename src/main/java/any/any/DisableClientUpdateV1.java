package any.any;

import com.ibm.jac.CollectorV2;
import com.ibm.jac.Message;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/**
 * Disables client updates according to a set schedule.
 * <p>
 * Updates are disabled by creating a flag file in the working directory of the collector.
 */
public class DisableClientUpdateV1 extends CollectorV2
{
    /**
     * Release number of the CollectorV2 class to which this collector is written.
     */
    private static final int RELEASE = 2;

    /**
     * Tables to be updated. This array has the same number of entries as the TABLE_DEFINITION constant.
     */
    private static final String[] TABLENAME = { "ANY_DISABLE_CLIENT_UPDATE_V1" };

    /**
     * Name of the flag file whose presence disables client updates.
     */
    private static final String FLAGFILE = "disableupdate";

    /**
     * Description of this collector.
     */
    private static final String DESCRIPTION = "Description: Disables client updates according to a set schedule.";

    /**
     * Column definitions. This array has the same number of entries as the TABLENAME constant.
     */
    private static final CollectorV2.CollectorTable.Column[][] TABLE_DEFINITION = 
    {
            {
                    new CollectorV2.CollectorTable.Column( "TIMESTAMP", java.sql.Types.TIMESTAMP, 0 ) 
            } 
    };
    
    /**
     * Operating systems with which this collector is compatible.
     */
    private static final String[] COMPATIBLE_OS =
    { "AIX", "HP-UX", "LINUX", "SUNOS", "Windows", "NetWare" };
    
    /**
     * Name of the collector class.
     */
    private final String COLLECTOR_NAME = getClass().getName();
    
    /**
     * Common collector engine message catalog.
     */
    private static final String COMMON_MESSAGE_CATALOG = "com.ibm.jac.msg.CollectorMessages";
    
    /**
     * Message catalog of this collector.
     */
    private final String COLLECTOR_MESSAGE_CATALOG = COLLECTOR_NAME + "Messages";
    
    /**
     * Name of the execute method, used for tracing.
     */
    private static final String EXECUTE_METHOD_NAME = "executeV2()";

    /**
     * Returns an array of compatible operating systems.
     */
    public String[] getCompatibleOS()
    {
	// Returns the static array itself, so a caller that changes an element changes it for every
	// later call.
	return COMPATIBLE_OS;
    }

    /**
     * Returns the tables to be updated by this collector.
     */
    public CollectorV2.CollectorTable[] getTables()
    {
	// Builds one table per TABLENAME entry. TABLE_DEFINITION needs a row at each index, or the
	// inner loop throws ArrayIndexOutOfBoundsException.
	CollectorV2.CollectorTable[] tables = new CollectorV2.CollectorTable[TABLENAME.length];
	for ( int count = 0; count < TABLENAME.length; count++ )
	{
	    tables[count] = new CollectorV2.CollectorTable( TABLENAME[count] );
	    // Columns are added in TABLE_DEFINITION order, and executeV2 uses that order for its
	    // header row.
	    for ( int countB = 0; countB < TABLE_DEFINITION[count].length; countB++ )
	    {
		tables[count].addColumn( TABLE_DEFINITION[count][countB] );
	    }
	}
	return tables;
    }

    /**
     * Returns the release number for the CollectorV2 class to which this collector is written.
     */
    public int getReleaseNumber()
    {
	return RELEASE;
    }
    
    /**
     * Returns the description of this collector.
     */
    public String getDescription()
    {
	return DESCRIPTION;
    }

    /**
     * Returns a Vector of collector parameters; this collector has none.
     */
    public Vector getParameters()
    {
	// An empty Vector rather than null, so callers see zero parameters.
	return new Vector();
    }

    /**
     * Creates the flag file that disables client updates and records the time it was created.
     * 
     * @return An array of Message objects, one for each table, or a single error message on failure.
     */
    public Message[] executeV2()
    {
	   // Entry/exit statements assist in debugging the method.
	   entry( this, EXECUTE_METHOD_NAME );
	
	   Message[] messages = new Message[TABLENAME.length];
	   Vector[] vectors = new Vector[TABLENAME.length];
	   CollectorV2.CollectorTable[] tables = getTables();
	
	   // Index of the only table, the one that receives the timestamp row.
	   final int TIMESTAMP_TABLE_INDEX = 0;  
	   for ( int count = 0; count < TABLENAME.length; count++ ) 
	   {
	       messages[count] = new Message( TABLENAME[count] );
	       vectors[count] = tables[count].getColumns();
	       // The first data element of each message is the header row of column names, here
	       // {"TIMESTAMP"}. Later rows must match its length and order.
	       String[] key = new String[vectors[count].size()];
	       for ( int countB = 0; countB < vectors[count].size(); countB++ )
	       {
	           key[countB] = ( (CollectorV2.CollectorTable.Column)vectors[count].elementAt( countB ) )
	                   .getName();
	       }
	       messages[count].getDataVector().addElement( key );
	   }
	
	   try
	   {
	       // createNewFile checks and creates in one step, relative to the working directory. It
	       // returns false if the file exists, so a repeat run logs a warning and the message
	       // keeps only its header row.
	       if ( new File( FLAGFILE ).createNewFile() == false )
	       {
	           logMessage( "HCVNA0030W", COLLECTOR_MESSAGE_CATALOG, "The {0} file was not created because the file already exists.",
	                   new Object[]
	                   { FLAGFILE } ); //$NON-NLS-1$
	       } else
	       {
	           // One value for the single TIMESTAMP column, taken after the file was created.
	           messages[TIMESTAMP_TABLE_INDEX].getDataVector().addElement( new Object[]
	           { new Timestamp( (new Date()).getTime() ) } );
           }
	   } catch ( IOException ioException )
	       {
	   	stackTrace( ioException, this, EXECUTE_METHOD_NAME );
	   	// Any failure replaces the whole per-table array with one error message, dropping the
	   	// header rows.
	   	messages = new Message[]
	   	                      { errorMessage( "HCVNA0031E", COLLECTOR_MESSAGE_CATALOG, "An error occurred creating the {0} file. Client updates are still enabled.", new Object[]
	   	                                                                                                                                                         { FLAGFILE } ) }; //$NON-NLS-1$
	       } catch ( SecurityException se )
	           {
	   	// SecurityException is unchecked and unrelated to IOException. It gets its own catch to
	   	// report the same file error instead of the generic one.
	   	stackTrace( se, this, EXECUTE_METHOD_NAME );
	   	messages = new Message[]
	   	                      { errorMessage( "HCVNA0031E", COLLECTOR_MESSAGE_CATALOG, "An error occurred creating the {0} file. Client updates are still enabled.", new Object[]
	   	                                                                                                                                                         { FLAGFILE } ) }; //$NON-NLS-1$
	           } catch ( Exception exception )
	               {
	                   // Anything else is reported by the collector name, the method name and the
	                   // exception class name. This catch must stay last, or the earlier ones
	                   // become unreachable.
	                   stackTrace( exception, this, EXECUTE_METHOD_NAME );
	                   messages = new Message[]
	                                          { errorMessage( "HCVHC0000E", COMMON_MESSAGE_CATALOG, "The {0} collector encountered an exception in the {1} method. The following exception was not handled: {2}", new Object[]
	                                                                                                                                                                                                                        { COLLECTOR_NAME, EXECUTE_METHOD_NAME, exception.getClass().getName() } ) }; //$NON-NLS-1$
	               }
	   // Every Exception is caught above, so exit runs unless an Error is thrown.
	   exit( this, EXECUTE_METHOD_NAME );
    	return messages;
    }
}
