// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows every registered database by name and, for each model class, the database that holds
 * its table. Filled by {@link DatabaseDefinition#addModelAdapter} as each database registers its
 * adapters.
 */
public class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    private final Map<String, DatabaseDefinition> databaseByName = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
        databaseByName.put(databaseDefinition.getDatabaseName(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public DatabaseDefinition getDatabase(String databaseName) {
        return databaseByName.get(databaseName);
    }

    void close() {
        for (DatabaseDefinition database : databaseByName.values()) {
            database.close();
        }
    }
}
