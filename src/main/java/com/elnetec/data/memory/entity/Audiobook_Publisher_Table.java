/*
 * Maps Audiobook_Publisher link objects to and from the `Audiobook_Publisher` table. The table is
 * keyed by the pair (publisher_id, audiobook_id), each a foreign key to the id column of the
 * Publisher or Audiobook table. Writes take ids from the linked objects through getId(), and a
 * null reference becomes SQL NULL. Reads turn each stored id back into an object with its own
 * select query. The binding positions in each bind method follow the ? order of the matching
 * statement string at the end of the class, so the two must change together.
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

/**
 * See {@link Audiobook_Publisher}.
 */
public final class Audiobook_Publisher_Table extends ModelAdapter<Audiobook_Publisher> {
    /**
     * Typed column handle for queries; its name must match the column name used in the creation
     * and statement strings.
     */
    public static final Property<String> publisher_id = new Property<>(Audiobook_Publisher.class, "publisher_id");

    public static final Property<String> audiobook_id = new Property<>(Audiobook_Publisher.class, "audiobook_id");

    /**
     * The order is publisher_id, then audiobook_id, which is the same column order used by the
     * INSERT and by every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{publisher_id, audiobook_id};

    public Audiobook_Publisher_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Table names for Publisher and Audiobook are resolved through FlowManager when the query
        // is built. NO ACTION on both keys means removing a publisher or audiobook does not
        // cascade to its link rows.
        return "CREATE TABLE IF NOT EXISTS `Audiobook_Publisher`(`publisher_id` TEXT, `audiobook_id` TEXT, PRIMARY KEY(`publisher_id`, `audiobook_id`), FOREIGN KEY(`publisher_id`) REFERENCES " + FlowManager.getTableName(Publisher.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audiobook_id`) REFERENCES " + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final Class<Audiobook_Publisher> getModelClass() {
        return Audiobook_Publisher.class;
    }

    @Override
    public final Property getProperty(String str) {
        // Matching is done on the backtick-quoted form returned by quoteIfNeeded, so the equals
        // checks below compare against quoted names.
        String quotedName = QueryBuilder.quoteIfNeeded(str);
        // 65535 stands for "no match": it equals neither 0 nor 1, so an unknown name reaches the
        // exception.
        char column = 65535;
        int hashCode = quotedName.hashCode();
        // The hash comparison is only a quick filter, and equals confirms the name. Example:
        // "publisher_id" is quoted to "`publisher_id`", fails the first hash test, passes the
        // inner check, sets column to 0 and returns publisher_id.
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
        // Reached for any name outside this table's two columns.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Audiobook_Publisher audiobook_Publisher) {
        // Fills positions 1 and 2, the two ? of the DELETE in getDeleteStatementQuery, with NULL
        // bound for a missing reference.
        if (audiobook_Publisher.publisher != null) {
            statement.bindStringOrNull(1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.bindStringOrNull(2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Audiobook_Publisher audiobook_Publisher, int offset) {
        // Both parameters move by the same offset. With offset 0 they fill the two ? of the INSERT
        // in getCompiledStatementQuery, publisher first.
        if (audiobook_Publisher.publisher != null) {
            statement.bindStringOrNull(offset + 1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(offset + 1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.bindStringOrNull(offset + 2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(offset + 2);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Audiobook_Publisher audiobook_Publisher) {
        // Keys are the backtick-quoted column names from the creation query, and a null reference
        // is stored as an explicit NULL.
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
    public final void bindToUpdateStatement(DatabaseStatement statement, Audiobook_Publisher audiobook_Publisher) {
        // Positions 1 and 2 serve the SET list and positions 3 and 4 the WHERE of
        // getUpdateStatementQuery. All four come from the current references: with publisher "p1"
        // and audiobook "a1", the row keyed (p1, a1) is set to (p1, a1), so an update never
        // changes which pair the row holds.
        if (audiobook_Publisher.publisher != null) {
            statement.bindStringOrNull(1, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(1);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.bindStringOrNull(2, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(2);
        }
        if (audiobook_Publisher.publisher != null) {
            statement.bindStringOrNull(3, audiobook_Publisher.publisher.getId());
        } else {
            statement.bindNull(3);
        }
        if (audiobook_Publisher.audiobook != null) {
            statement.bindStringOrNull(4, audiobook_Publisher.audiobook.getId());
        } else {
            statement.bindNull(4);
        }
    }

    @Override
    public final boolean exists(Audiobook_Publisher audiobook_Publisher, DatabaseWrapper wrapper) {
        // Builds a count query over the key clause and runs it on the given wrapper; true means at
        // least one row has this key.
        return SQLite.selectCountOf().from(Audiobook_Publisher.class).where(getPrimaryConditionClause(audiobook_Publisher)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Audiobook_Publisher audiobook_Publisher) {
        OperatorGroup clause = OperatorGroup.clause();
        // A null reference adds IS NULL rather than = NULL, so the clause can match a row with a
        // NULL column. Example: publisher "p1" with a null audiobook gives publisher_id = 'p1' AND
        // audiobook_id IS NULL.
        if (audiobook_Publisher.publisher != null) {
            clause.and(publisher_id.eq(audiobook_Publisher.publisher.getId()));
        } else {
            clause.and(publisher_id.is((String) null));
        }
        if (audiobook_Publisher.audiobook != null) {
            clause.and(audiobook_id.eq(audiobook_Publisher.audiobook.getId()));
        } else {
            clause.and(audiobook_id.is((String) null));
        }
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Audiobook_Publisher audiobook_Publisher) {
        // Index -1 (column absent) or an SQL NULL leaves the publisher null. Otherwise the id is
        // looked up in the Publisher table.
        int columnIndex = cursor.getColumnIndex("publisher_id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            Where publisherQuery = SQLite.select().from(Publisher.class).where();
            publisherQuery.and(Publisher_Table.id.eq(cursor.getString(columnIndex)));
            // querySingle yields null when no Publisher has the id, so an id with no matching row
            // also results in a null reference.
            audiobook_Publisher.publisher = (Publisher) publisherQuery.querySingle();
        } else {
            audiobook_Publisher.publisher = null;
        }
        int columnIndex2 = cursor.getColumnIndex("audiobook_id");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            Where audiobookQuery = SQLite.select().from(Audiobook.class).where();
            audiobookQuery.and(Audiobook_Table.id.eq(cursor.getString(columnIndex2)));
            audiobook_Publisher.audiobook = (Audiobook) audiobookQuery.querySingle();
            // This early return stands in for an else, keeping the null assignment below for the
            // absent or NULL case.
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
        // The column order must match the bind order in bindToInsertStatement and
        // bindToInsertValues.
        return "INSERT INTO `Audiobook_Publisher`(`publisher_id`,`audiobook_id`) VALUES (?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Matches on both key columns, so only the one publisher-audiobook link is removed.
        return "DELETE FROM `Audiobook_Publisher` WHERE `publisher_id`=? AND `audiobook_id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned already quoted, ready to be placed into SQL text.
        return "`Audiobook_Publisher`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Audiobook_Publisher` SET `publisher_id`=?,`audiobook_id`=? WHERE `publisher_id`=? AND `audiobook_id`=?";
    }
}
