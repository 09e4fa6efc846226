package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.f_2;
import com.raizlabs.android.dbflow.structure.k.g_2;
import com.raizlabs.android.dbflow.structure.k.i_2;
import com.raizlabs.android.dbflow.structure.k.j_2;

import g.m.a.a.g.c;
import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.s;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;

/**
 * Join table linking a lector to an audiobook. Both referenced ids together form the composite
 * primary key, so there is one row per lector-audiobook pair.
 */
public final class Audiobook_Lector_Table extends f_2<Audiobook_Lector> {
    public static final b<String> lector_id = new b<String>(Audiobook_Lector.class, "lector_id");

    public static final b<String> audiobook_id = new b<String>(Audiobook_Lector.class, "audiobook_id");

    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{lector_id,audiobook_id};

    public Audiobook_Lector_Table(com.raizlabs.android.dbflow.config.b databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final b getProperty(String columnName) {
        columnName = c.o(columnName);
        // Names are compared in backticked form. Any name other than these two columns throws.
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
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`Audiobook_Lector`";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Audiobook_Lector model, int start) {
        // Positions are offset by start: with start 0 the lector id goes to 1 and the audiobook id
        // to 2, matching getCompiledStatementQuery. A null relation binds SQL NULL.
        if (model.lector != null) {
            statement.d(1 + start, model.lector.getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.audiobook != null) {
            statement.d(2 + start, model.audiobook.getId());
        } else {
            statement.bindNull(2 + start);
        }
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement,
                                            Audiobook_Lector model) {
        // Both the SET values and the WHERE key come from this model, so an update rewrites the
        // row with its own key and cannot relink it.
        if (model.lector != null) {
            statement.d(1, model.lector.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.d(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        // positions 3 and 4 bind the primary key of the WHERE clause
        if (model.lector != null) {
            statement.d(3, model.lector.getId());
        } else {
            statement.bindNull(3);
        }
        if (model.audiobook != null) {
            statement.d(4, model.audiobook.getId());
        } else {
            statement.bindNull(4);
        }
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement,
                                            Audiobook_Lector model) {
        // Order must match the WHERE clause of getDeleteStatementQuery. When a relation is null,
        // NULL is bound, "= NULL" matches no row in SQL, and nothing is deleted.
        if (model.lector != null) {
            statement.d(1, model.lector.getId());
        } else {
            statement.bindNull(1);
        }
        if (model.audiobook != null) {
            statement.d(2, model.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Audiobook_Lector model) {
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
    public final boolean exists(Audiobook_Lector model, i_2 wrapper) {
        return o_2.b().b(Audiobook_Lector.class).s(getPrimaryConditionClause(model)).h(wrapper);
    }

    @Override
    public final m_2 getPrimaryConditionClause(
            Audiobook_Lector model) {
        m_2 clause = m_2.q();
        if (model.lector != null) {
            clause.o(lector_id.d(model.lector.getId()));
        } else {
            clause.o(lector_id.b(null));
        }
        if (model.audiobook != null) {
            clause.o(audiobook_id.d(model.audiobook.getId()));
        } else {
            clause.o(audiobook_id.b(null));
        }
        return clause;
    }

    @Override
    public final Class<Audiobook_Lector> getModelClass() {
        return Audiobook_Lector.class;
    }

    @Override
    public final String getCreationQuery() {
        // Neither column is NOT NULL, and SQLite permits NULL in a non-integer primary key. Rows
        // missing a side can therefore be stored, and they are not duplicates of one another. NO
        // ACTION means removing or re-keying a lector or audiobook does not cascade to these rows.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Lector`(`lector_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`lector_id`, `audiobook_id`), FOREIGN KEY(`lector_id`) REFERENCES " + FlowManager.m(Lector.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.m(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Audiobook_Lector model) {
        int index_lector_id = cursor.getColumnIndex("lector_id");
        // A missing column (index -1) or a NULL value leaves the relation null. Otherwise the
        // stored id loads the full Lector, which costs one extra lookup per relation per row.
        if (index_lector_id != -1 && !cursor.isNull(index_lector_id)) {
            s where = o_2.a().b(Lector.class).s();
            where.q(Lector_Table.id.d(cursor.getString(index_lector_id)));
            model.lector = (Lector) where.p();
        } else {
            model.lector = null;
        }
        int index_audiobook_id = cursor.getColumnIndex("audiobook_id");
        if (index_audiobook_id != -1 && !cursor.isNull(index_audiobook_id)) {
            s where = o_2.a().b(Audiobook.class).s();
            where.q(Audiobook_Table.id.d(cursor.getString(index_audiobook_id)));
            model.audiobook = (Audiobook) where.p();
        } else {
            model.audiobook = null;
        }
    }

    @Override
    public final Audiobook_Lector newInstance() {
        return new Audiobook_Lector();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Audiobook_Lector`(`lector_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Audiobook_Lector` SET `lector_id`=?,`audiobook_id`=? WHERE `lector_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Audiobook_Lector` WHERE `lector_id`=? AND `audiobook_id`=?";
    }
}
