/*
 * Small replacement of DBFlow 4's SQLOperator (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A condition that writes itself into a query. */
public interface SQLOperator {
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
