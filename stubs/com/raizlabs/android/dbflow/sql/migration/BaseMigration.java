// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** One schema step, run when an older database file is upgraded past its version. */
public abstract class BaseMigration {
    public abstract void migrate(DatabaseWrapper database);
}
