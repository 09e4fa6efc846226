/*
 * Small replacement of DBFlow 4's Operator (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.Date;

/** One comparison of a column with a value, which goes into the query as a bind argument. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final TypeConverter converter;
    private String operation = "=";
    private Object argument;

    public Operator(String column) {
        this(column, null);
    }

    /** With a converter, values are compared in the form the converter stores them in. */
    public Operator(String column, TypeConverter converter) {
        this.column = column;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public Operator<T> eq(T value) {
        return compare("=", converter != null && value != null ? converter.getDBValue(value) : value);
    }

    /** Compares with a value that is already in its database form. */
    Operator<T> compare(String operation, Object databaseValue) {
        this.operation = operation;
        this.argument = toArgument(databaseValue);
        return this;
    }

    /** The form a value is stored in: booleans as 1/0, enums by name, dates in ms; null stays null. */
    public static Object toArgument(Object value) {
        if (value == null || value instanceof Number || value instanceof byte[]) {
            return value;
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return String.valueOf(value);
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(column).append(operation).appendArgument(argument);
    }

    public String getQuery() {
        QueryBuilder builder = new QueryBuilder();
        appendConditionToQuery(builder);
        return builder.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
