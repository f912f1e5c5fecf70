// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/** The table part of a SELECT or DELETE: "SELECT ... FROM `T`" or "DELETE FROM `T`". */
public class From<T> extends BaseQueriable<T> {

    private final Select select;

    /** select is null for a DELETE. */
    From(Select select, Class<T> table) {
        super(table);
        this.select = select;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return new Where<T>(this).orderBy(property, ascending);
    }

    @Override
    void appendQuery(QueryBuilder query, List<Object> args) {
        if (select != null) {
            select.appendColumns(query);
        } else {
            query.append("DELETE");
        }
        query.append(" FROM ").append(getModelAdapter().getTableName());
    }

    @Override
    Select getSelect() {
        return select;
    }
}
