// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.annotation;

/**
 * What SQLite does when a write hits an existing key. Only named by the app in {@link Database};
 * the SQL that this stand-in runs is the adapters' own, which carries no conflict clause.
 */
public enum ConflictAction {
    NONE,
    REPLACE
}
