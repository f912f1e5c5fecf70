// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/** "UPDATE `T` SET `a`=?,`b`=?"; without a {@link #where} it rewrites every row. */
public class Set<T> extends BaseQueriable<T> {

    private final SQLOperator[] assignments;

    Set(Class<T> table, SQLOperator... assignments) {
        super(table);
        this.assignments = assignments;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    void appendQuery(QueryBuilder query, List<Object> args) {
        query.append("UPDATE ").append(getModelAdapter().getTableName()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                query.append(",");
            }
            assignments[i].appendConditionToQuery(query, args);
        }
    }

    @Override
    Select getSelect() {
        return null;
    }
}
