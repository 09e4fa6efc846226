/*
 * Small replacement of DBFlow 4's FlowManager (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point: init(FlowConfig) loads, for each configured database class, the app's holder
 * GeneratedDatabaseHolder from the package of that class; lookups go through it.
 */
public final class FlowManager {
    private static final String HOLDER_NAME = "GeneratedDatabaseHolder";
    private static FlowConfig config;
    private static final Map<String, DatabaseHolder> holders = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        // databases opened for another context (an earlier Application) are closed, not reused
        if (config != null && config.getContext() != flowConfig.getContext()) {
            destroy();
        }
        config = flowConfig;
        for (Class<?> databaseClass : flowConfig.getDatabaseConfigMap().keySet()) {
            // The holder is looked up in the package of each database class, whereas DBFlow 4
            // loads one GeneratedDatabaseHolder from com.raizlabs.android.dbflow.config, where its
            // annotation processor writes it. Here the app's holder must therefore sit beside its
            // database class.
            String holderClass = databaseClass.getPackage().getName() + "." + HOLDER_NAME;
            if (!holders.containsKey(holderClass)) {
                try {
                    holders.put(holderClass, (DatabaseHolder) Class.forName(holderClass).newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot load the database holder " + holderClass, e);
                }
            }
            if (holders.get(holderClass).getDatabase(databaseClass) == null) {
                throw new IllegalStateException("No database definition for " + databaseClass.getName());
            }
        }
    }

    public static FlowConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        return config;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    /** Closes every open database and forgets the configuration. */
    public static synchronized void destroy() {
        for (DatabaseHolder holder : holders.values()) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        holders.clear();
        config = null;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        getConfig();
        for (DatabaseHolder holder : holders.values()) {
            DatabaseDefinition definition = holder.getDatabase(databaseClass);
            if (definition != null) {
                return definition;
            }
        }
        // These lookups throw IllegalStateException, or IllegalArgumentException for a missing
        // adapter, where DBFlow 4 throws its own InvalidDBConfiguration. Code that catches that
        // type will not catch these.
        throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered");
    }

    public static DatabaseDefinition getDatabase(String databaseName) {
        getConfig();
        for (DatabaseHolder holder : holders.values()) {
            DatabaseDefinition definition = holder.getDatabase(databaseName);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalStateException("Database " + databaseName + " is not registered");
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getConfig();
        for (DatabaseHolder holder : holders.values()) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalStateException("Table " + table.getName() + " belongs to no registered database");
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No model adapter for " + modelClass.getName());
        }
        return adapter;
    }

    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }
}
