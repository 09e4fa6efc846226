/*
 * Small replacement of DBFlow 4's FlowConfig (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The context and the databases given to FlowManager.init. */
public final class FlowConfig {
    private final Context context;
    private final Map<Class<?>, DatabaseConfig> databaseConfigMap;

    FlowConfig(Builder builder) {
        this.context = builder.context;
        this.databaseConfigMap = Collections.unmodifiableMap(new LinkedHashMap<>(builder.databaseConfigMap));
    }

    public Context getContext() {
        return context;
    }

    public Map<Class<?>, DatabaseConfig> getDatabaseConfigMap() {
        return databaseConfigMap;
    }

    public static final class Builder {
        final Context context;
        final Map<Class<?>, DatabaseConfig> databaseConfigMap = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigMap.put(databaseConfig.getDatabaseClass(), databaseConfig);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
