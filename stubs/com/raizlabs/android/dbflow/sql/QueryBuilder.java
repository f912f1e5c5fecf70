// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql;

/** Builds SQL text. */
public class QueryBuilder {

    private final StringBuilder query = new StringBuilder();

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /** Wraps a name in backticks unless it already is, so "a" and "`a`" both give "`a`". */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
