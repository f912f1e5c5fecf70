// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/** A condition of a WHERE clause or an assignment of an UPDATE's SET. */
public interface SQLOperator {
    /** Appends this condition with a '?' for each value, and adds the values to args in order. */
    void appendConditionToQuery(QueryBuilder query, List<Object> args);
}
