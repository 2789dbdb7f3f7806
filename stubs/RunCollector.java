import com.ibm.jac.CollectorV2;
import com.ibm.jac.Message;

/**
 * Example host: does the collector host's part for one collector. It loads the collector named by
 * its argument, prints what the host registers, runs it and prints what it returns.
 */
public class RunCollector
{
    /**
     * Runs the collector whose class name is the first argument.
     */
    public static void main( String[] args ) throws Exception
    {
        CollectorV2 collector = (CollectorV2)Class.forName( args[0] ).getDeclaredConstructor().newInstance();
        System.out.println( collector.getDescription() );
        System.out.println( "Release: " + collector.getReleaseNumber() );
        System.out.println( "Systems: " + String.join( " ", collector.getCompatibleOS() ) );
        System.out.println( "Parameters: " + collector.getParameters().size() );
        for ( CollectorV2.CollectorTable table : collector.getTables() )
        {
            System.out.print( "Table: " + table.getName() );
            for ( Object column : table.getColumns() )
            {
                System.out.print( "\t" + ( (CollectorV2.CollectorTable.Column)column ).getName() );
            }
            System.out.println();
        }
        for ( Message message : collector.executeV2() )
        {
            if ( message.getErrorText() != null )
            {
                System.out.println( "Error: " + message.getErrorText() );
                continue;
            }
            System.out.println( "Message for " + message.getTableName() + ":" );
            for ( Object row : message.getDataVector() )
            {
                StringBuilder line = new StringBuilder();
                String separator = "";
                for ( Object value : (Object[])row )
                {
                    line.append( separator ).append( value );
                    separator = "\t";
                }
                System.out.println( line );
            }
        }
    }
}
