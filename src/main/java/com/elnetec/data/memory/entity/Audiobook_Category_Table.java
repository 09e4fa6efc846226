/*
 * Stores Audiobook_Category links, each pairing a Category with an Audiobook, in a SQLite table
 * whose primary key is the pair of ids. Saving passes the model's category and audiobook fields
 * through their getId() calls into statement placeholders or ContentValues, with NULL standing in
 * for an unset side. Loading reverses this: a separate select resolves each id column from the
 * cursor into a complete Category or Audiobook. The property array, the SQL strings and every
 * binder share the column order category_id then audiobook_id, and must stay in step.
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

public final class Audiobook_Category_Table extends ModelAdapter<Audiobook_Category> {
    /**
     * Query handle for the category_id column, usable as category_id.eq(id) in a where clause over
     * this table.
     */
    public static final Property<String> category_id = new Property<String>(Audiobook_Category.class, "category_id");

    public static final Property<String> audiobook_id = new Property<String>(Audiobook_Category.class, "audiobook_id");

    /**
     * Same order as the INSERT column list, category before audiobook.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{category_id,audiobook_id};

    public Audiobook_Category_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Property getProperty(String columnName) {
        // Unquoted input gains backticks here, so callers may pass category_id with or without
        // them. Any unknown name triggers the IllegalArgumentException below rather than returning
        // null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`category_id`": {
                return category_id;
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
        // Backtick-quoted to match how the SQL strings in this class name the table.
        return "`Audiobook_Category`";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Audiobook_Category model, int start) {
        if (model.category != null) {
            statement.bindStringOrNull(1 + start, model.category.getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2 + start, model.audiobook.getId());
        } else {
            statement.bindNull(2 + start);
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
                                            Audiobook_Category model) {
        if (model.category != null) {
            statement.bindStringOrNull(1, model.category.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        // positions 3 and 4 bind the primary key of the WHERE clause
        if (model.category != null) {
            statement.bindStringOrNull(3, model.category.getId());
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
                                            Audiobook_Category model) {
        // Position 1 is category and position 2 is audiobook, as in getDeleteStatementQuery's
        // WHERE clause.
        if (model.category != null) {
            statement.bindStringOrNull(1, model.category.getId());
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
    public final void bindToInsertValues(ContentValues values, Audiobook_Category model) {
        // Column keys include backticks to match the table definition; an unset side is stored as
        // an explicit null entry.
        if (model.category != null) {
            values.put("`category_id`", model.category.getId());
        } else {
            values.putNull("`category_id`");
        }
        if (model.audiobook != null) {
            values.put("`audiobook_id`", model.audiobook.getId());
        } else {
            values.putNull("`audiobook_id`");
        }
    }

    @Override
    public final boolean exists(Audiobook_Category model, DatabaseWrapper wrapper) {
        // Counts rows under the primary condition, so an existence check and the key clause cannot
        // disagree about which row belongs to the model.
        return SQLite.selectCountOf().from(Audiobook_Category.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            Audiobook_Category model) {
        // Starts an empty AND group and adds one test per key column. A null relation is tested
        // with IS NULL, since = NULL is never true in SQL.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.category != null) {
            clause.and(category_id.eq(model.category.getId()));
        } else {
            clause.and(category_id.is(null));
        }
        if (model.audiobook != null) {
            clause.and(audiobook_id.eq(model.audiobook.getId()));
        } else {
            clause.and(audiobook_id.is(null));
        }
        return clause;
    }

    @Override
    public final Class<Audiobook_Category> getModelClass() {
        return Audiobook_Category.class;
    }

    @Override
    public final String getCreationQuery() {
        // The primary key on both columns prevents duplicate category-audiobook pairs. Each
        // foreign key points at the id column of the table FlowManager resolves for Category or
        // Audiobook. With NO ACTION on both, link rows here are not removed or rewritten
        // automatically.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Category`(`category_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`category_id`, `audiobook_id`), FOREIGN KEY(`category_id`) REFERENCES " + FlowManager.getTableName(Category.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Audiobook_Category model) {
        // A result of -1 means the cursor has no category_id column; the field is then cleared to
        // null, exactly as for a NULL value.
        int index_category_id = cursor.getColumnIndex("category_id");
        if (index_category_id != -1 && !cursor.isNull(index_category_id)) {
            // One extra select per present id: id c4 leads to a query on Category where id is c4.
            // querySingle returns the first hit, or null if the category no longer exists.
            Where where = SQLite.select().from(Category.class).where();
            where.and(Category_Table.id.eq(cursor.getString(index_category_id)));
            model.category = (Category) where.querySingle();
        } else {
            model.category = null;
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
    public final Audiobook_Category newInstance() {
        // New empty link for the adapter to populate while reading cursor rows.
        return new Audiobook_Category();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Two placeholders, bound by bindToInsertStatement as category_id then audiobook_id.
        return "INSERT INTO `Audiobook_Category`(`category_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Placeholders 1 and 2 set the columns and 3 and 4 select the row; bindToUpdateStatement
        // fills all four.
        return "UPDATE `Audiobook_Category` SET `category_id`=?,`audiobook_id`=? WHERE `category_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Audiobook_Category` WHERE `category_id`=? AND `audiobook_id`=?";
    }
}
