// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT, DELETE or UPDATE on one model's table, run on that table's database. Every value of
 * its conditions is bound to a '?' placeholder.
 */
public abstract class BaseQueriable<T> {

    private final Class<T> table;

    BaseQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    ModelAdapter<T> getModelAdapter() {
        return FlowManager.getModelAdapter(table);
    }

    /** Appends the statement's SQL, adding the value of each '?' to args in order. */
    abstract void appendQuery(QueryBuilder query, List<Object> args);

    /** The SELECT this statement reads with, or null for a DELETE or UPDATE. */
    abstract Select getSelect();

    public String getQuery() {
        QueryBuilder query = new QueryBuilder();
        appendQuery(query, new ArrayList<>());
        return query.getQuery();
    }

    private DatabaseWrapper getDatabase() {
        return getModelAdapter().getDatabaseDefinition().getWritableDatabase();
    }

    private Select requireSelect() {
        Select select = getSelect();
        if (select == null) {
            throw new IllegalStateException("Only a SELECT returns rows: " + getQuery());
        }
        return select;
    }

    private FlowCursor runSelect(DatabaseWrapper database, String suffix) {
        QueryBuilder query = new QueryBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        query.append(suffix);
        return database.rawQuery(query.getQuery(), args.toArray());
    }

    /** Runs a DELETE or UPDATE, or a SELECT of one number (a count), and answers that number. */
    private long runStatement(DatabaseWrapper database) {
        QueryBuilder query = new QueryBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        DatabaseStatement statement = database.compileStatement(query.getQuery());
        try {
            statement.bindValues(args.toArray());
            return getSelect() != null ? statement.simpleQueryForLong() : statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Every matching row, each loaded into a new model; the selected columns only are set. */
    public List<T> queryList() {
        requireSelect();
        ModelAdapter<T> adapter = getModelAdapter();
        List<T> list = new ArrayList<>();
        FlowCursor cursor = runSelect(getDatabase(), "");
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The first matching row, or null when none matches. */
    public T querySingle() {
        requireSelect();
        ModelAdapter<T> adapter = getModelAdapter();
        FlowCursor cursor = runSelect(getDatabase(), " LIMIT 1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * A SELECT answers its cursor, which the caller closes; a DELETE or UPDATE runs and answers
     * null.
     */
    public FlowCursor query() {
        if (getSelect() != null) {
            return runSelect(getDatabase(), "");
        }
        runStatement(getDatabase());
        return null;
    }

    /** Runs the statement; a SELECT's rows are read and dropped. */
    public void execute() {
        if (getSelect() != null) {
            runSelect(getDatabase(), "").close();
        } else {
            runStatement(getDatabase());
        }
    }

    /** True when the SELECT finds a row; for a count, when the count is above 0. */
    public boolean hasData(DatabaseWrapper database) {
        if (requireSelect().isCount()) {
            return runStatement(database) > 0;
        }
        FlowCursor cursor = runSelect(database, " LIMIT 1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
