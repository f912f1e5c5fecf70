// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

/**
 * The holder that DBFlow's annotation processor would write: it builds the app's one database
 * definition, which registers its tables and migrations here.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new BRAVONIA_DBVIDYALAYA_DB_Database(this);
    }
}
