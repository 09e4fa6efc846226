/*
 * Small replacement of DBFlow 4's IProperty (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/** A column of a table. */
public interface IProperty<P extends IProperty> {
    String getQuery();

    Class<?> getTable();
}
