// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/** "DELETE FROM `T`", followed by {@link #from}. */
public class Delete {

    /** Deletes the rows that match every condition; with none, every row of the table. */
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).execute();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(null, table);
    }
}
