/*
 * Small replacement of DBFlow 4's SQLiteType (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql;

/** Column types of SQLite. */
public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
