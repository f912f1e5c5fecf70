// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column as it appears in SQL. */
public interface IProperty {
    /** The column name, backtick-quoted. */
    String getQuery();
}
