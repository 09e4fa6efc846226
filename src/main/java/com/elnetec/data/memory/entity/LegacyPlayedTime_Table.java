/*
 * Maps each `LegacyPlayedTime` model to and from a row of the `PlayedTime` table for DBFlow. It
 * reads cursor columns into a model and binds model fields into the insert, update and delete
 * statements. Rows are keyed by the pair audiobookId and startedAtInS. That same pair drives
 * getPrimaryConditionClause, exists, the update WHERE and the delete. Every bind method fills
 * placeholders by position, so the bind order must match the column order in the SQL strings at
 * the end of the class. A null audiobookId is written as an empty string, and a null syncState as
 * SQL NULL.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.SyncState;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class LegacyPlayedTime_Table extends ModelAdapter<LegacyPlayedTime> {
    public static final Property<String> audiobookId = new Property(LegacyPlayedTime.class, "audiobookId");
    public static final Property<Integer> startedAtInS = new Property(LegacyPlayedTime.class, "startedAtInS");
    public static final Property<Integer> stoppedAtInS = new Property(LegacyPlayedTime.class, "stoppedAtInS");
    public static final Property<Integer> tracksVersion = new Property(LegacyPlayedTime.class, "tracksVersion");
    public static final Property<Boolean> unfinished = new Property(LegacyPlayedTime.class, "unfinished");
    public static final WrapperProperty<String, SyncState> syncState = new WrapperProperty(LegacyPlayedTime.class, "syncState");
    /**
     * Order is audiobookId, startedAtInS, stoppedAtInS, tracksVersion, unfinished, syncState. It
     * matches the column order of the creation, insert and update queries and the indexes used in
     * getProperty.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{audiobookId, startedAtInS, stoppedAtInS, tracksVersion, unfinished, syncState};

    @Override
    public final void loadFromCursor(FlowCursor cursor, LegacyPlayedTime model) {
        // A missing or NULL audiobookId reads back as an empty string, the same value the bind
        // methods write for a null id. The three int columns fall back to the cursor's default
        // int.
        model.setAudiobookId(cursor.getStringOrDefault("audiobookId", ""));
        model.setStartedAtInS(cursor.getIntOrDefault("startedAtInS"));
        model.setStoppedAtInS(cursor.getIntOrDefault("stoppedAtInS"));
        model.setTracksVersion(cursor.getIntOrDefault("tracksVersion"));
        // A missing column (index -1) or a NULL value gives false. Otherwise the stored 1/0
        // written by the bind methods is read as a boolean.
        int index_unfinished = cursor.getColumnIndex("unfinished");
        if (index_unfinished == -1 || cursor.isNull(index_unfinished)) {
            model.setUnfinished(false);
        } else {
            model.setUnfinished(cursor.getBoolean(index_unfinished));
        }
        // Unlike the other columns, a missing or NULL syncState sets nothing, so the model keeps
        // whatever value newInstance gave it.
        int index_syncState = cursor.getColumnIndex("syncState");
        if (index_syncState == -1 || cursor.isNull(index_syncState)) {
            return;
        }
        try {
            // The column holds the enum constant's name, as written by name() in the bind methods,
            // so valueOf maps it back to the same constant. A name with no matching constant
            // throws IllegalArgumentException, which is caught below.
            model.setSyncState(SyncState.valueOf(cursor.getString(index_syncState)));
        } catch (IllegalArgumentException e) {
            // An unknown stored name also leaves the model's current value, as syncState is non-null.
        }
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(LegacyPlayedTime model) {
        // Both key fields must match. For example, audiobookId "a" with startedAtInS 30 yields
        // WHERE audiobookId = 'a' AND startedAtInS = 30.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(audiobookId.eq(model.getAudiobookId()));
        clause.and(startedAtInS.eq(model.getStartedAtInS()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either a bare or a backtick-quoted name. A name matching
        // no case leaves index at -1 and falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        int index = -1;
        // The first switch turns the quoted name into its position in ALL_COLUMN_PROPERTIES, and
        // the second returns the property at that position.
        switch (columnName) {
            case "`audiobookId`":
                index = 0;
                break;
            case "`stoppedAtInS`":
                index = 2;
                break;
            case "`startedAtInS`":
                index = 1;
                break;
            case "`tracksVersion`":
                index = 3;
                break;
            case "`unfinished`":
                index = 4;
                break;
            case "`syncState`":
                index = 5;
                break;
        }
        switch (index) {
            case 0:
                return audiobookId;
            case 1:
                return startedAtInS;
            case 2:
                return stoppedAtInS;
            case 3:
                return tracksVersion;
            case 4:
                return unfinished;
            case 5:
                return syncState;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        // The table name differs from the model class name, and every SQL string in this class
        // uses this name.
        return "`PlayedTime`";
    }

    @Override
    public final LegacyPlayedTime newInstance() {
        return new LegacyPlayedTime();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, LegacyPlayedTime model) {
        // A null id becomes an empty string, so the key column is never written as NULL and still
        // matches rows read back through the empty-string default.
        contentValues.put("`audiobookId`", model.getAudiobookId() != null ? model.getAudiobookId() : "");
        contentValues.put("`startedAtInS`", Integer.valueOf(model.getStartedAtInS()));
        contentValues.put("`stoppedAtInS`", Integer.valueOf(model.getStoppedAtInS()));
        contentValues.put("`tracksVersion`", Integer.valueOf(model.getTracksVersion()));
        // The boolean is stored as INTEGER 1 or 0.
        contentValues.put("`unfinished`", Integer.valueOf(model.isUnfinished() ? 1 : 0));
        contentValues.put("`syncState`", model.getSyncState() != null ? model.getSyncState().name() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, LegacyPlayedTime model, int start) {
        // The start offset shifts all six positions. For example, start 0 binds placeholders 1 to
        // 6 in the column order of getCompiledStatementQuery.
        if (model.getAudiobookId() != null) {
            statement.bindString(start + 1, model.getAudiobookId());
        } else {
            statement.bindString(start + 1, "");
        }
        statement.bindLong(start + 2, model.getStartedAtInS());
        statement.bindLong(start + 3, model.getStoppedAtInS());
        statement.bindLong(start + 4, model.getTracksVersion());
        statement.bindLong(start + 5, model.isUnfinished() ? 1 : 0);
        statement.bindStringOrNull(start + 6, model.getSyncState() != null ? model.getSyncState().name() : null);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, LegacyPlayedTime model) {
        // Positions 1 to 6 fill the SET list and positions 7 and 8 fill the WHERE key. The key is
        // taken from the model's current fields, so if those fields were changed in memory, the
        // update targets the row with the new key.
        if (model.getAudiobookId() != null) {
            statement.bindString(1, model.getAudiobookId());
        } else {
            statement.bindString(1, "");
        }
        statement.bindLong(2, model.getStartedAtInS());
        statement.bindLong(3, model.getStoppedAtInS());
        statement.bindLong(4, model.getTracksVersion());
        statement.bindLong(5, model.isUnfinished() ? 1 : 0);
        statement.bindStringOrNull(6, model.getSyncState() != null ? model.getSyncState().name() : null);
        // The WHERE binding repeats the null-to-empty rule so it matches the stored key value.
        if (model.getAudiobookId() != null) {
            statement.bindString(7, model.getAudiobookId());
        } else {
            statement.bindString(7, "");
        }
        statement.bindLong(8, model.getStartedAtInS());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, LegacyPlayedTime model) {
        // The two positions match the placeholders of getDeleteStatementQuery.
        if (model.getAudiobookId() != null) {
            statement.bindString(1, model.getAudiobookId());
        } else {
            statement.bindString(1, "");
        }
        statement.bindLong(2, model.getStartedAtInS());
    }

    @Override
    public final boolean exists(LegacyPlayedTime model, DatabaseWrapper wrapper) {
        // Counts rows matching the composite key and reports whether any exist.
        return SQLite.selectCountOf().from(LegacyPlayedTime.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getCreationQuery() {
        // The composite PRIMARY KEY makes each pair of audiobookId and startedAtInS unique. The
        // SQL itself sets no NOT NULL constraints.
        return "CREATE TABLE IF NOT EXISTS `PlayedTime`(`audiobookId` TEXT, `startedAtInS` INTEGER, `stoppedAtInS` INTEGER, `tracksVersion` INTEGER, `unfinished` INTEGER, `syncState` TEXT, PRIMARY KEY(`audiobookId`, `startedAtInS`))";
    }

    public LegacyPlayedTime_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<LegacyPlayedTime> getModelClass() {
        return LegacyPlayedTime.class;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The placeholder order here is the contract for bindToUpdateStatement: six SET values,
        // then the two key values.
        return "UPDATE `PlayedTime` SET `audiobookId`=?,`startedAtInS`=?,`stoppedAtInS`=?,`tracksVersion`=?,`unfinished`=?,`syncState`=? WHERE `audiobookId`=? AND `startedAtInS`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PlayedTime`(`audiobookId`,`startedAtInS`,`stoppedAtInS`,`tracksVersion`,`unfinished`,`syncState`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PlayedTime` WHERE `audiobookId`=? AND `startedAtInS`=?";
    }
}
