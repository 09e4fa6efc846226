/*
 * Small replacement of DBFlow 4's FlowCursor (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A Cursor with reads by column name that fall back to a default when the column is missing or NULL. */
public class FlowCursor extends CursorWrapper {
    private final Cursor cursor;

    private FlowCursor(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private boolean has(int index) {
        return index != -1 && !cursor.isNull(index);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? cursor.getString(index) : defValue;
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public int getIntOrDefault(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? cursor.getInt(index) : 0;
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? Integer.valueOf(cursor.getInt(index)) : defValue;
    }

    public long getLongOrDefault(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? cursor.getLong(index) : 0L;
    }

    public Long getLongOrDefault(String columnName, Long defValue) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? Long.valueOf(cursor.getLong(index)) : defValue;
    }

    public Float getFloatOrDefault(String columnName, Float defValue) {
        int index = cursor.getColumnIndex(columnName);
        return has(index) ? Float.valueOf(cursor.getFloat(index)) : defValue;
    }

    public boolean getBoolean(int index) {
        return cursor.getInt(index) == 1;
    }
}
