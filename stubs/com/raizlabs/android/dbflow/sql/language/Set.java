/*
 * Small replacement of DBFlow 4's Set (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** The SET part of an UPDATE: each operator gives column=?, its value a bind argument. */
public class Set<T> {
    private final Class<T> table;
    private final SQLOperator[] values;

    Set(Class<T> table, SQLOperator... conditions) {
        this.table = table;
        this.values = conditions;
    }

    private QueryBuilder head() {
        QueryBuilder builder = new QueryBuilder("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(",");
            }
            values[i].appendConditionToQuery(builder);
        }
        return builder;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(head(), table, From.Kind.UPDATE);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public void execute(DatabaseWrapper wrapper) {
        where().execute(wrapper);
    }
}
