/*
 * Small replacement of DBFlow 4's From (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import java.util.List;

/** The table of a SELECT or DELETE; where() adds conditions, the rest runs it without any. */
public class From<T> implements ModelQueriable<T> {
    enum Kind { SELECT, COUNT, DELETE, UPDATE }

    private final String head;
    private final Class<T> table;
    private final Kind kind;

    From(String head, Class<T> table, Kind kind) {
        this.head = head;
        this.table = table;
        this.kind = kind;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(new QueryBuilder(head).append(FlowManager.getTableName(table)), table, kind);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    @Override
    public String getQuery() {
        return where().getQuery();
    }

    @Override
    public List<T> queryList() {
        return where().queryList();
    }

    @Override
    public T querySingle() {
        return where().querySingle();
    }
}
