// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** The conditions (joined by AND) and the order of a statement. */
public class Where<T> extends BaseQueriable<T> {

    private final BaseQueriable<T> statement;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();

    Where(BaseQueriable<T> statement, SQLOperator... conditions) {
        super(statement.getTable());
        this.statement = statement;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    /**
     * Conditions can only be joined with AND here, while DBFlow's Where also offers or(), so every
     * condition added narrows the rows.
     */
    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    @Override
    void appendQuery(QueryBuilder query, List<Object> args) {
        statement.appendQuery(query, args);
        if (conditions.size() > 0) {
            query.append(" WHERE ");
            conditions.appendConditions(query, args);
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
    }

    @Override
    Select getSelect() {
        return statement.getSelect();
    }
}
