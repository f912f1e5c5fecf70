// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** "SELECT *", "SELECT `a`,`b`" or "SELECT COUNT(*)", followed by {@link #from}. */
public class Select {

    private final IProperty[] properties;
    private final boolean count;

    /** No properties selects every column. */
    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    boolean isCount() {
        return count;
    }

    void appendColumns(QueryBuilder query) {
        query.append("SELECT ");
        if (count) {
            query.append("COUNT(*)");
        } else if (properties.length == 0) {
            query.append("*");
        } else {
            for (int i = 0; i < properties.length; i++) {
                query.append(i > 0 ? "," : "").append(properties[i].getQuery());
            }
        }
    }
}
