/*
 * Small replacement of DBFlow 4's SQLite (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Starts the queries: select, selectCountOf, update and delete. */
public final class SQLite {
    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return Select.countOf(properties);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
