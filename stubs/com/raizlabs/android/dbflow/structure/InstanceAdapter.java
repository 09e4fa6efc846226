/*
 * Small replacement of DBFlow 4's InstanceAdapter (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure;

/** Makes new, empty models of one table. */
public abstract class InstanceAdapter<TModel> {
    public abstract TModel newInstance();
}
