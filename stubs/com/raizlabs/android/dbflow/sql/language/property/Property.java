// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/**
 * A column of a model's table. Its comparisons give conditions whose value is bound as a
 * parameter; the column is named without its table, so a condition applies to whichever table
 * the query reads.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    /** table is the model class whose table has the column. */
    public Property(Class<?> table, String columnName) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, "=", value);
    }

    /** Same as {@link #eq}. */
    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(columnName, "!=", value);
    }

    /** Same as {@link #notEq}. */
    public Operator<T> isNot(T value) {
        return notEq(value);
    }

    /** SQL LIKE: '%' matches any run of characters, '_' one character. */
    public Operator<T> like(String pattern) {
        return new Operator<>(columnName, " LIKE ", pattern);
    }

    public Operator<T> in(Collection<T> values) {
        return new Operator<>(columnName, " IN ", values);
    }

    public Operator<T> notIn(Collection<T> values) {
        return new Operator<>(columnName, " NOT IN ", values);
    }
}
