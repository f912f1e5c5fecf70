// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND; put inside another condition, a group of two or more is bracketed. */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    int size() {
        return conditions.size();
    }

    /** Appends the conditions joined by AND, without brackets. */
    void appendConditions(QueryBuilder query, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                query.append(" AND ");
            }
            conditions.get(i).appendConditionToQuery(query, args);
        }
    }

    @Override
    public void appendConditionToQuery(QueryBuilder query, List<Object> args) {
        boolean bracket = conditions.size() > 1;
        if (bracket) {
            query.append("(");
        }
        appendConditions(query, args);
        if (bracket) {
            query.append(")");
        }
    }
}
