// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/** "UPDATE `T`", followed by {@link #set}. */
public class Update<T> {

    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each "=" operator assigns its value to its column. */
    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}
