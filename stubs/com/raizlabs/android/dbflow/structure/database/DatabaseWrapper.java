// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database, as the adapters, queries and migrations use it. */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    /** Runs a SELECT whose '?' placeholders take args in order, each bound with its own type. */
    public FlowCursor rawQuery(String query, final Object[] args) {
        return FlowCursor.from(database.rawQueryWithFactory(
                (db, driver, editTable, sqliteQuery) -> {
                    for (int i = 0; i < args.length; i++) {
                        DatabaseStatement.bindValue(sqliteQuery, i + 1, args[i]);
                    }
                    return new SQLiteCursor(driver, editTable, sqliteQuery);
                }, query, null, null));
    }
}
