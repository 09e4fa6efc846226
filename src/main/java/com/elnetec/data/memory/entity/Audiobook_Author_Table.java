/*
 * Maps Audiobook_Author, a link between one Author and one Audiobook, onto a two-column SQLite
 * table keyed by both ids, as a DBFlow ModelAdapter. On writes, each binder reads the related
 * object's getId() and binds NULL when that relation is missing. The values fill the placeholders
 * of the fixed INSERT, UPDATE and DELETE strings in one shared column order. On reads,
 * loadFromCursor turns the stored ids back into full objects with one extra select per column.
 * exists and getPrimaryConditionClause share the same two-id key match.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Audiobook_Author_Table extends ModelAdapter<Audiobook_Author> {
    /**
     * Typed column handle for building queries, such as where(author_id.eq(someId)); its name must
     * match the author_id column in getCreationQuery.
     */
    public static final Property<String> author_id = new Property<String>(Audiobook_Author.class, "author_id");

    public static final Property<String> audiobook_id = new Property<String>(Audiobook_Author.class, "audiobook_id");

    /**
     * Order here, author first and audiobook second, is the same order the insert string and
     * bindToInsertStatement use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{author_id,audiobook_id};

    public Audiobook_Author_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are absent, so both author_id and `author_id`
        // reach the first case. Any other name, including a column of another table, falls through
        // to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`author_id`": {
                return author_id;
                }
            case "`audiobook_id`": {
                return audiobook_id;
                }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
                }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        // Already wrapped in backticks, the same form the SQL strings below embed.
        return "`Audiobook_Author`";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Audiobook_Author model, int start) {
        if (model.author != null) {
            statement.bindStringOrNull(1 + start, model.author.getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2 + start, model.audiobook.getId());
        } else {
            statement.bindNull(2 + start);
        }
    }

    /**
     * SET and WHERE both take the model's current ids, so author a1 with audiobook b7 gives SET
     * a1, b7 WHERE a1, b7. The statement therefore rewrites only a row whose key already equals
     * those ids.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
                                            Audiobook_Author model) {
        if (model.author != null) {
            statement.bindStringOrNull(1, model.author.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        // positions 3 and 4 bind the primary key of the WHERE clause
        if (model.author != null) {
            statement.bindStringOrNull(3, model.author.getId());
        } else {
            statement.bindNull(3);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(4, model.audiobook.getId());
        } else {
            statement.bindNull(4);
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
                                            Audiobook_Author model) {
        // Positions 1 and 2 follow the WHERE order in getDeleteStatementQuery; swapping either
        // side would match author against audiobook ids.
        if (model.author != null) {
            statement.bindStringOrNull(1, model.author.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Audiobook_Author model) {
        // Keys carry the same backticks as the column names. putNull keeps the column in the
        // values with a null instead of leaving it out.
        if (model.author != null) {
            values.put("`author_id`", model.author.getId());
        } else {
            values.putNull("`author_id`");
        }
        if (model.audiobook != null) {
            values.put("`audiobook_id`", model.audiobook.getId());
        } else {
            values.putNull("`audiobook_id`");
        }
    }

    @Override
    public final boolean exists(Audiobook_Author model, DatabaseWrapper wrapper) {
        // Reuses getPrimaryConditionClause as the filter, so this check always matches rows by the
        // same two-id key the clause defines.
        return SQLite.selectCountOf().from(Audiobook_Author.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            Audiobook_Author model) {
        // An absent relation becomes IS NULL rather than an equality test, because comparing with
        // NULL through = matches no row in SQL.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.author != null) {
            clause.and(author_id.eq(model.author.getId()));
        } else {
            clause.and(author_id.is(null));
        }
        if (model.audiobook != null) {
            clause.and(audiobook_id.eq(model.audiobook.getId()));
        } else {
            clause.and(audiobook_id.is(null));
        }
        return clause;
    }

    @Override
    public final Class<Audiobook_Author> getModelClass() {
        return Audiobook_Author.class;
    }

    @Override
    public final String getCreationQuery() {
        // The composite primary key lets each author-audiobook pair be stored once. Table names
        // for the foreign keys come from FlowManager, so they follow whatever Author and Audiobook
        // map to. NO ACTION means changing or deleting those rows neither cascades to nor clears
        // links here.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Author`(`author_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`author_id`, `audiobook_id`), FOREIGN KEY(`author_id`) REFERENCES " + FlowManager.getTableName(Author.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Audiobook_Author model) {
        // getColumnIndex gives -1 when the cursor's projection left this column out; that case
        // sets the field to null, the same as a stored NULL.
        int index_author_id = cursor.getColumnIndex("author_id");
        if (index_author_id != -1 && !cursor.isNull(index_author_id)) {
            // Each present id costs one more query. A row holding a1 runs a select on Author where
            // id equals a1, and querySingle yields that author, or null when no author has that
            // id.
            Where where = SQLite.select().from(Author.class).where();
            where.and(Author_Table.id.eq(cursor.getString(index_author_id)));
            model.author = (Author) where.querySingle();
        } else {
            model.author = null;
        }
        int index_audiobook_id = cursor.getColumnIndex("audiobook_id");
        if (index_audiobook_id != -1 && !cursor.isNull(index_audiobook_id)) {
            Where where = SQLite.select().from(Audiobook.class).where();
            where.and(Audiobook_Table.id.eq(cursor.getString(index_audiobook_id)));
            model.audiobook = (Audiobook) where.querySingle();
        } else {
            model.audiobook = null;
        }
    }

    @Override
    public final Audiobook_Author newInstance() {
        // Blank model that the adapter creates before filling it through loadFromCursor.
        return new Audiobook_Author();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order must match bindToInsertStatement: author_id at position 1 and
        // audiobook_id at position 2.
        return "INSERT INTO `Audiobook_Author`(`author_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Four placeholders, two for SET and two for the WHERE key, filled in that order by
        // bindToUpdateStatement.
        return "UPDATE `Audiobook_Author` SET `author_id`=?,`audiobook_id`=? WHERE `author_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Audiobook_Author` WHERE `author_id`=? AND `audiobook_id`=?";
    }
}
