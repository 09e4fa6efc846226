/*
 * Small replacement of DBFlow 4's AlterTableMigration (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Adds columns to the table of a model class: onPreMigrate() names them, migrate() runs ALTER TABLE. */
public class AlterTableMigration<TModel> extends BaseMigration {
    private final Class<TModel> table;
    private final List<String> columnDefinitions = new ArrayList<>();

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType sqLiteType, String columnName) {
        columnDefinitions.add(QueryBuilder.quoteIfNeeded(columnName) + " " + sqLiteType.name());
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getTableName(table);
        for (String definition : columnDefinitions) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + definition);
        }
    }

    @Override
    public void onPostMigrate() {
        columnDefinitions.clear();
    }
}
