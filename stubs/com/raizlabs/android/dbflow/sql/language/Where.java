/*
 * Small replacement of DBFlow 4's Where (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

/**
 * A query with its WHERE conditions; runs on the database of its table unless given one. The values
 * of the conditions (and of an UPDATE's SET) are bound as arguments, never written into the SQL.
 */
public class Where<T> implements ModelQueriable<T> {
    private final QueryBuilder head;
    private final Class<T> table;
    private final From.Kind kind;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(QueryBuilder head, Class<T> table, From.Kind kind) {
        this.head = head;
        this.table = table;
        this.kind = kind;
    }

    public Class<T> getTable() {
        return table;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /** The SQL with ? placeholders and its bind arguments. */
    private QueryBuilder build() {
        QueryBuilder builder = new QueryBuilder().appendQuery(head);
        if (conditions.size() > 0) {
            builder.append(" WHERE ");
            conditions.appendConditionToQuery(builder);
        }
        return builder;
    }

    @Override
    public String getQuery() {
        return build().getQuery();
    }

    /** Runs the query with its arguments; the caller closes the cursor. */
    public FlowCursor query(DatabaseWrapper wrapper) {
        QueryBuilder builder = build();
        return wrapper.rawQuery(builder.getQuery(), builder.getSelectionArgs());
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    @Override
    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        QueryBuilder builder = build();
        return FlowManager.getModelAdapter(table).getListModelLoader()
                .load(wrapper, builder.getQuery(), builder.getSelectionArgs());
    }

    @Override
    public T querySingle() {
        return querySingle(database());
    }

    public T querySingle(DatabaseWrapper wrapper) {
        QueryBuilder builder = build();
        return FlowManager.getModelAdapter(table).getSingleModelLoader()
                .load(wrapper, builder.getQuery(), builder.getSelectionArgs());
    }

    /** The COUNT a count query gives, else the number of rows the query gives. */
    public long count(DatabaseWrapper wrapper) {
        QueryBuilder builder = kind == From.Kind.COUNT
                ? build() : new QueryBuilder("SELECT COUNT(*) FROM (").appendQuery(build()).append(")");
        DatabaseStatement statement = wrapper.compileStatement(builder.getQuery());
        try {
            builder.bindArguments(statement);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper wrapper) {
        if (kind == From.Kind.DELETE || kind == From.Kind.UPDATE) {
            QueryBuilder builder = build();
            DatabaseStatement statement = wrapper.compileStatement(builder.getQuery());
            try {
                builder.bindArguments(statement);
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        } else {
            FlowCursor cursor = query(wrapper);
            cursor.close();
        }
    }
}
