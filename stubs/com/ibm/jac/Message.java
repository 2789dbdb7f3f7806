package com.ibm.jac;

import java.util.Vector;

/**
 * Stand-in for the collector host's API: the data that a collector returns for one table, or an
 * error text made by {@link CollectorV2#errorMessage}.
 */
public class Message
{
    /**
     * Name of the table that receives the data.
     */
    private final String tableName;

    /**
     * Rows of the table: the header row of column names, then the data rows.
     */
    private final Vector dataVector = new Vector();

    /**
     * Error text, or null where this message carries table data.
     */
    String errorText;

    /**
     * Creates an empty message for the named table.
     */
    public Message( String tableName )
    {
        this.tableName = tableName;
    }

    /**
     * Returns the name of the table that receives the data.
     */
    public String getTableName()
    {
        return tableName;
    }

    /**
     * Returns the rows: the header row of column names, then the data rows as Object[].
     */
    public Vector getDataVector()
    {
        return dataVector;
    }

    /**
     * Returns the error text, or null where this message carries table data.
     */
    public String getErrorText()
    {
        return errorText;
    }
}
