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
 * See {@link Audiobook_Publisher}.
 */
public final class Audiobook_Publisher_Table extends f_2<Audiobook_Publisher> {
    public static final b<String> publisher_id = new b<>(Audiobook_Publisher.class, "publisher_id");

    public static final b<String> audiobook_id = new b<>(Audiobook_Publisher.class, "audiobook_id");

    /**
     * The order here matches the insert query's columns and the parameter positions in the bind
     * methods.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{publisher_id, audiobook_id};

    public Audiobook_Publisher_Table(com.raizlabs.android.dbflow.config.b definition) {
        super(definition);
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // NO ACTION means deleting or re-keying a publisher or audiobook leaves these link rows
        // alone. With SQLite foreign key enforcement on, such a change fails while links still
        // reference it. IF NOT EXISTS never alters an existing table, so schema edits here do not
        // reach existing databases.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Publisher`(`publisher_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`publisher_id`, `audiobook_id`), FOREIGN KEY(`publisher_id`) REFERENCES " + FlowManager.m(Publisher.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.m(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<Audiobook_Publisher> getModelClass() {
        return Audiobook_Publisher.class;
    }

    @Override
    public final b getProperty(String str) {
        String quotedName = c.o(str);
        // 65535 means no column matched and leads to the exception.
        char column = 65535;
        int hashCode = quotedName.hashCode();
        // The hash only preselects and equals confirms, so a colliding string cannot return the
        // wrong property. Only backtick-quoted names are accepted.
        if (hashCode != -1281071675) {
            if (hashCode == 1237624194 && quotedName.equals("`publisher_id`")) {
                column = 0;
            }
        } else if (quotedName.equals("`audiobook_id`")) {
            column = 1;
        }
        if (column == 0) {
            return publisher_id;
        }
        if (column == 1) {
            return audiobook_id;
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Audiobook_Publisher audiobook_Publisher) {
        // A null reference binds NULL. Since "= NULL" never matches in SQL, the delete then
        // affects no row.
        if (audiobook_Publisher.publisher != null) {
            statement.d(1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.d(2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Audiobook_Publisher audiobook_Publisher, int offset) {
        // The two values land at offset+1 and offset+2. Offset 0 fills the insert query's two
        // placeholders.
        if (audiobook_Publisher.publisher != null) {
            statement.d(offset + 1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(offset + 1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.d(offset + 2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(offset + 2);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Audiobook_Publisher audiobook_Publisher) {
        if (audiobook_Publisher.publisher != null) {
            contentValues.put("`publisher_id`", audiobook_Publisher.publisher.getId());
        } else {
            contentValues.putNull("`publisher_id`");
        }
        if (audiobook_Publisher.audiobook != null) {
            contentValues.put("`audiobook_id`", audiobook_Publisher.audiobook.getId());
        } else {
            contentValues.putNull("`audiobook_id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Audiobook_Publisher audiobook_Publisher) {
        // Positions 1–2 feed SET and 3–4 feed WHERE, all from the current fields. The WHERE
        // therefore finds the row by the very key it sets, so an update cannot move a link to
        // another publisher or audiobook.
        if (audiobook_Publisher.publisher != null) {
            statement.d(1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.d(2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        if (audiobook_Publisher.publisher != null) {
            statement.d(3, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(3);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.d(4, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(4);
        }
    }

    @Override
    public final boolean exists(Audiobook_Publisher audiobook_Publisher, i_2 wrapper) {
        return o_2.b().b(Audiobook_Publisher.class).s(getPrimaryConditionClause(audiobook_Publisher)).h(wrapper);
    }

    @Override
    public final m_2 getPrimaryConditionClause(Audiobook_Publisher audiobook_Publisher) {
        // The clause always holds two conditions, publisher first, matching the delete statement's
        // column order.
        m_2 clause = m_2.q();
        if (audiobook_Publisher.publisher != null) {
            clause.o(publisher_id.d(audiobook_Publisher.publisher.getId()));
        } else {
            clause.o(publisher_id.b((String) null));
        }
        if (audiobook_Publisher.audiobook != null) {
            clause.o(audiobook_id.d(audiobook_Publisher.audiobook.getId()));
        } else {
            clause.o(audiobook_id.b((String) null));
        }
        return clause;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, Audiobook_Publisher audiobook_Publisher) {
        int columnIndex = cursor.getColumnIndex("publisher_id");
        // If the column is absent (-1) or NULL, the reference stays null. Otherwise a separate
        // query fetches the publisher, adding up to two queries per loaded row.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            s publisherQuery = o_2.a().b(Publisher.class).s();
            publisherQuery.q(Publisher_Table.id.d(cursor.getString(columnIndex)));
            audiobook_Publisher.publisher = (Publisher) publisherQuery.p();
        } else {
            audiobook_Publisher.publisher = null;
        }
        int columnIndex2 = cursor.getColumnIndex("audiobook_id");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            s audiobookQuery = o_2.a().b(Audiobook.class).s();
            audiobookQuery.q(Audiobook_Table.id.d(cursor.getString(columnIndex2)));
            audiobook_Publisher.audiobook = (Audiobook) audiobookQuery.p();
            // This early return skips the null assignment that follows.
            return;
        }
        audiobook_Publisher.audiobook = null;
    }

    @Override
    public final Audiobook_Publisher newInstance() {
        return new Audiobook_Publisher();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Audiobook_Publisher`(`publisher_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Audiobook_Publisher` WHERE `publisher_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Audiobook_Publisher`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The four placeholders are bound in bindToUpdateStatement: SET pair first, then WHERE
        // pair.
        return "UPDATE `Audiobook_Publisher` SET `publisher_id`=?,`audiobook_id`=? WHERE `publisher_id`=? AND `audiobook_id`=?";
    }
}
