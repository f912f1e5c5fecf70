// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Starts a statement. */
public class SQLite {

    /** No properties selects every column. */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** "SELECT COUNT(*)". */
    public static Select selectCountOf() {
        return new Select(true);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
