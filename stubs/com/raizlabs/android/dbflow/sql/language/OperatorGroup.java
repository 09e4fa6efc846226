/*
 * Small replacement of DBFlow 4's OperatorGroup (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND / OR; an empty group writes nothing. */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator sqlOperator) {
        return add("AND", sqlOperator);
    }

    private OperatorGroup add(String separator, SQLOperator sqlOperator) {
        if (sqlOperator != null) {
            separators.add(separator);
            operators.add(sqlOperator);
        }
        return this;
    }

    public int size() {
        return operators.size();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) {
                queryBuilder.append(" ").append(separators.get(i)).append(" ");
            }
            SQLOperator operator = operators.get(i);
            boolean nested = operator instanceof OperatorGroup;
            if (nested) {
                queryBuilder.append("(");
            }
            operator.appendConditionToQuery(queryBuilder);
            if (nested) {
                queryBuilder.append(")");
            }
        }
    }

    /**
     * The SQL comes from a fresh builder whose bind arguments are thrown away with it, so operator
     * values are missing from this string, whereas DBFlow writes the values into the string.
     */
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
