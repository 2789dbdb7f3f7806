package com.ibm.jac;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Stand-in for the collector host's API: the base class of a collector, with the tracing, logging
 * and message services that the host gives it. The log is standard error.
 */
public abstract class CollectorV2
{
    /**
     * Returns the operating systems with which the collector is compatible.
     */
    public abstract String[] getCompatibleOS();

    /**
     * Returns the tables that the collector updates.
     */
    public abstract CollectorTable[] getTables();

    /**
     * Returns the release number of the CollectorV2 class to which the collector is written.
     */
    public abstract int getReleaseNumber();

    /**
     * Returns the description of the collector.
     */
    public abstract String getDescription();

    /**
     * Returns the parameters of the collector.
     */
    public abstract Vector getParameters();

    /**
     * Runs the collector and returns one message for each table, or error messages.
     */
    public abstract Message[] executeV2();

    /**
     * Traces the entry into a method.
     */
    protected void entry( Object object, String method )
    {
        System.err.println( "Entry: " + object.getClass().getName() + "." + method );
    }

    /**
     * Traces the exit from a method.
     */
    protected void exit( Object object, String method )
    {
        System.err.println( "Exit: " + object.getClass().getName() + "." + method );
    }

    /**
     * Writes the text of a message to the log.
     */
    protected void logMessage( String key, String catalog, String defaultText, Object[] args )
    {
        System.err.println( text( key, catalog, defaultText, args ) );
    }

    /**
     * Returns a message that carries the text of a message as an error.
     */
    protected Message errorMessage( String key, String catalog, String defaultText, Object[] args )
    {
        Message message = new Message( null );
        message.errorText = text( key, catalog, defaultText, args );
        return message;
    }

    /**
     * Writes the stack trace of a throwable to the log, with the class and method that caught it.
     */
    protected void stackTrace( Throwable throwable, Object object, String method )
    {
        System.err.println( "Exception in " + object.getClass().getName() + "." + method + ":" );
        throwable.printStackTrace();
    }

    /**
     * Looks up the text of a key in the catalog, or takes the default text where the catalog or the
     * key is missing, and fills its arguments in.
     */
    private static String text( String key, String catalog, String defaultText, Object[] args )
    {
        String pattern = defaultText;
        try
        {
            pattern = ResourceBundle.getBundle( catalog ).getString( key );
        } catch ( MissingResourceException missing )
        {
            // The default text stands.
        }
        return MessageFormat.format( pattern, args );
    }

    /**
     * A table that a collector updates, with its columns.
     */
    public static class CollectorTable
    {
        /**
         * Name of the table.
         */
        private final String name;

        /**
         * Columns in the order added.
         */
        private final Vector columns = new Vector();

        /**
         * Creates a table with no columns.
         */
        public CollectorTable( String name )
        {
            this.name = name;
        }

        /**
         * Returns the name of the table.
         */
        public String getName()
        {
            return name;
        }

        /**
         * Adds a column after those added before.
         */
        public void addColumn( Column column )
        {
            columns.addElement( column );
        }

        /**
         * Returns the columns in the order added.
         */
        public Vector getColumns()
        {
            return columns;
        }

        /**
         * A column of a table. The stand-in host reads only its name.
         */
        public static class Column
        {
            /**
             * Name of the column.
             */
            private final String name;

            /**
             * Creates a column of the given java.sql.Types type and length.
             */
            public Column( String name, int sqlType, int length )
            {
                this.name = name;
            }

            /**
             * Returns the name of the column.
             */
            public String getName()
            {
                return name;
            }
        }
    }
}
