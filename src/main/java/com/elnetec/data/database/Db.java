package com.elnetec.data.database;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The app's database: the entities' tables (data/memory/entity) and the migrations of
 * database/migrations. Db_Database describes it and GeneratedDatabaseHolder registers it.
 */
@Database(name = Db.DB_NAME, version = Db.VERSION)
public final class Db {
    public static final String DB_NAME = "AppDb";

    public static final int VERSION = 20;

    private Db() {
    }
}
