// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: {@link #init(Context)} registers the app's databases (through
 * {@link GeneratedDatabaseHolder}); databases, and the adapter of each model class, are then
 * looked up here. A database file is opened on first use.
 */
public final class FlowManager {

    private static Context context;
    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /**
     * Registers every database and table of the app. Calling it again (a new application object)
     * closes the databases opened so far and registers them afresh for the new context.
     */
    public static synchronized void init(Context appContext) {
        if (databaseHolder != null) {
            databaseHolder.close();
        }
        Context applicationContext = appContext.getApplicationContext();
        context = applicationContext != null ? applicationContext : appContext;
        databaseHolder = new GeneratedDatabaseHolder();
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder getDatabaseHolder() {
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return databaseHolder;
    }

    /** The database registered under this name; throws if there is none. */
    public static DatabaseDefinition getDatabase(String databaseName) {
        DatabaseDefinition database = getDatabaseHolder().getDatabase(databaseName);
        if (database == null) {
            throw new IllegalArgumentException("No database named " + databaseName + " is registered");
        }
        return database;
    }

    /** The database that holds the table of this model class; throws if it has none. */
    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = getDatabaseHolder().getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException("Model " + table.getName()
                    + " has no table in any registered database");
        }
        return database;
    }

    /** The adapter that maps this model class to its table. */
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
