/*
 * Small replacement of DBFlow 4's Property (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/** A column whose model values are of type T; eq() and is() give the condition column = value. */
public class Property<T> implements IProperty<Property<T>> {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<T>(getQuery()).eq(value);
    }

    /** Same comparison as eq(). */
    public Operator<T> is(T value) {
        return eq(value);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
