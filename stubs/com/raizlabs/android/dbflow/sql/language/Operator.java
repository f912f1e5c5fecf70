// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.Collection;
import java.util.List;

/**
 * One comparison of a column with a value (or, for IN, a list of values), e.g. `UserId`=?.
 * In an UPDATE's SET, an "=" operator assigns its value.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final String operation;
    private final Object value;

    public Operator(String columnName, String operation, Object value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder query, List<Object> args) {
        query.append(columnName).append(operation);
        if (value instanceof Collection) {
            query.append("(");
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                query.append(first ? "?" : ",?");
                args.add(item);
                first = false;
            }
            query.append(")");
        } else {
            query.append("?");
            args.add(value);
        }
    }
}
