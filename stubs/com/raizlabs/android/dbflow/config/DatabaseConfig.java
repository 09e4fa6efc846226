/*
 * Small replacement of DBFlow 4's DatabaseConfig (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.config;

/** Names a database class to open. */
public final class DatabaseConfig {
    private final Class<?> databaseClass;

    DatabaseConfig(Builder builder) {
        this.databaseClass = builder.databaseClass;
    }

    public Class<?> getDatabaseClass() {
        return databaseClass;
    }

    public static final class Builder {
        final Class<?> databaseClass;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
