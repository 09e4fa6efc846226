/*
 * Small replacement of DBFlow 4's DatabaseStatement (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.database;

/** A compiled statement; positions start at 1. */
public interface DatabaseStatement {
    long executeUpdateDelete();

    void close();

    long simpleQueryForLong();

    long executeInsert();

    void bindString(int index, String s);

    void bindStringOrNull(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindNumberOrNull(int index, Number number);

    void bindFloatOrNull(int index, Float aFloat);

    void bindBlob(int index, byte[] bytes);
}
