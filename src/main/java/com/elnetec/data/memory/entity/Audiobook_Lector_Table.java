/*
 * Persists Audiobook_Lector rows, each joining one Lector to one Audiobook, through DBFlow's
 * ModelAdapter, with both ids together forming the primary key. Binders copy lector.getId() and
 * audiobook.getId() into the placeholders of the fixed insert, update and delete strings, or into
 * ContentValues, and substitute NULL for a missing relation. Reading runs the other way:
 * loadFromCursor fetches each referenced object by id with its own query. Every binder, the column
 * array and the SQL strings agree on lector_id first and audiobook_id second.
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

public final class Audiobook_Lector_Table extends ModelAdapter<Audiobook_Lector> {
    /**
     * Column handle for lector_id, for use in typed conditions such as lector_id.eq(id) against
     * this table.
     */
    public static final Property<String> lector_id = new Property<String>(Audiobook_Lector.class, "lector_id");

    public static final Property<String> audiobook_id = new Property<String>(Audiobook_Lector.class, "audiobook_id");

    /**
     * Holds the columns in the same order as the insert statement: lector, then audiobook.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{lector_id,audiobook_id};

    public Audiobook_Lector_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Property getProperty(String columnName) {
        // After quoteIfNeeded, lector_id and `lector_id` resolve alike. A name belonging to no
        // column here ends in the IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`lector_id`": {
                return lector_id;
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
        // Quoted with backticks like every table reference in the SQL below.
        return "`Audiobook_Lector`";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Audiobook_Lector model, int start) {
        if (model.lector != null) {
            statement.bindStringOrNull(1 + start, model.lector.getId());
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
     * Binds SET from the current fields and then the WHERE key from the same fields. Lector l2
     * with audiobook b5 updates only the row already keyed l2, b5.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
                                            Audiobook_Lector model) {
        if (model.lector != null) {
            statement.bindStringOrNull(1, model.lector.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.bindStringOrNull(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        // positions 3 and 4 bind the primary key of the WHERE clause
        if (model.lector != null) {
            statement.bindStringOrNull(3, model.lector.getId());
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
                                            Audiobook_Lector model) {
        // Bound in the WHERE order of getDeleteStatementQuery, lector at 1 and audiobook at 2.
        if (model.lector != null) {
            statement.bindStringOrNull(1, model.lector.getId());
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
    public final void bindToInsertValues(ContentValues values, Audiobook_Lector model) {
        // Keys use backticked column names. A missing side is written as an explicit null rather
        // than omitted from the values.
        if (model.lector != null) {
            values.put("`lector_id`", model.lector.getId());
        } else {
            values.putNull("`lector_id`");
        }
        if (model.audiobook != null) {
            values.put("`audiobook_id`", model.audiobook.getId());
        } else {
            values.putNull("`audiobook_id`");
        }
    }

    @Override
    public final boolean exists(Audiobook_Lector model, DatabaseWrapper wrapper) {
        // Builds a count select filtered by getPrimaryConditionClause, so the row looked up here
        // is the one matched by both ids.
        return SQLite.selectCountOf().from(Audiobook_Lector.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            Audiobook_Lector model) {
        // Each column adds one AND term. When a side is missing, IS NULL is used because SQL's =
        // never matches NULL.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.lector != null) {
            clause.and(lector_id.eq(model.lector.getId()));
        } else {
            clause.and(lector_id.is(null));
        }
        if (model.audiobook != null) {
            clause.and(audiobook_id.eq(model.audiobook.getId()));
        } else {
            clause.and(audiobook_id.is(null));
        }
        return clause;
    }

    @Override
    public final Class<Audiobook_Lector> getModelClass() {
        return Audiobook_Lector.class;
    }

    @Override
    public final String getCreationQuery() {
        // The composite key stores each lector-audiobook pair once. The foreign keys refer to the
        // id columns of the tables FlowManager maps for Lector and Audiobook. NO ACTION on update
        // and delete leaves rows here untouched when those change.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Lector`(`lector_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`lector_id`, `audiobook_id`), FOREIGN KEY(`lector_id`) REFERENCES " + FlowManager.getTableName(Lector.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Audiobook_Lector model) {
        // -1 signals that the cursor lacks lector_id, and the field becomes null just as for a
        // stored NULL.
        int index_lector_id = cursor.getColumnIndex("lector_id");
        if (index_lector_id != -1 && !cursor.isNull(index_lector_id)) {
            // The lector is loaded by its own query, so id l2 runs a select on Lector where id is
            // l2. querySingle gives null if no such lector exists, leaving the field null.
            Where where = SQLite.select().from(Lector.class).where();
            where.and(Lector_Table.id.eq(cursor.getString(index_lector_id)));
            model.lector = (Lector) where.querySingle();
        } else {
            model.lector = null;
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
    public final Audiobook_Lector newInstance() {
        // Empty model that loadFromCursor fills after the adapter creates it.
        return new Audiobook_Lector();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // bindToInsertStatement fills these placeholders as lector_id then audiobook_id.
        return "INSERT INTO `Audiobook_Lector`(`lector_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // SET takes placeholders 1 and 2 and WHERE takes 3 and 4, matching bindToUpdateStatement's
        // order.
        return "UPDATE `Audiobook_Lector` SET `lector_id`=?,`audiobook_id`=? WHERE `lector_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Audiobook_Lector` WHERE `lector_id`=? AND `audiobook_id`=?";
    }
}
