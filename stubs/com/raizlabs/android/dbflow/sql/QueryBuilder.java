/*
 * Small replacement of DBFlow 4's QueryBuilder (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds SQL text; quoteIfNeeded puts a name in backticks unless it already is. Values go in as
 * ? placeholders (appendArgument) and are kept, in order, as the bind arguments of the query.
 */
public class QueryBuilder {
    private final StringBuilder query = new StringBuilder();
    private final List<Object> arguments = new ArrayList<>();

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    public static String quoteIfNeeded(String name) {
        if (name == null || name.isEmpty() || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name + "`";
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    /**
     * Writes a placeholder for a value in its database form (String, Number or byte[]) and keeps the
     * value as its bind argument; null is written as NULL, as it can't be bound as an argument.
     */
    public QueryBuilder appendArgument(Object databaseValue) {
        if (databaseValue == null) {
            query.append("NULL");
        } else {
            query.append("?");
            arguments.add(databaseValue);
        }
        return this;
    }

    /** Writes another builder's text and takes over its bind arguments. */
    public QueryBuilder appendQuery(QueryBuilder part) {
        query.append(part.query);
        arguments.addAll(part.arguments);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public List<Object> getArguments() {
        return new ArrayList<>(arguments);
    }

    /** The bind arguments as rawQuery's selectionArgs; the column's affinity converts them back. */
    public String[] getSelectionArgs() {
        String[] selectionArgs = new String[arguments.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            Object argument = arguments.get(i);
            if (argument instanceof byte[]) {
                throw new IllegalArgumentException("A blob can't be a selection argument: " + query);
            }
            selectionArgs[i] = String.valueOf(argument);
        }
        return selectionArgs;
    }

    /** Binds the arguments to a statement compiled from this query, each with its own type. */
    public void bindArguments(DatabaseStatement statement) {
        for (int i = 0; i < arguments.size(); i++) {
            Object argument = arguments.get(i);
            if (argument instanceof Number) {
                statement.bindNumberOrNull(i + 1, (Number) argument);
            } else if (argument instanceof byte[]) {
                statement.bindBlob(i + 1, (byte[]) argument);
            } else {
                statement.bindString(i + 1, String.valueOf(argument));
            }
        }
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
