/*
 * Small replacement of DBFlow 4's TypeConvertedProperty (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column whose model values (V) are stored through a TypeConverter as T; eq() compares with the
 * stored form of the value.
 */
public class TypeConvertedProperty<T, V> extends Property<V> {
    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    public Operator<V> eq(V value) {
        TypeConverter converter = convertToDB ? getter.getTypeConverter(getTable()) : null;
        return new Operator<V>(getQuery(), converter).eq(value);
    }

    /** Gives the adapter's converter of the column. */
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }
}
