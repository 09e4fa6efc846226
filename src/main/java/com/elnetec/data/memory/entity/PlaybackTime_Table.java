/*
 * Maps PlaybackTime objects to the PlaybackTime table, whose rows are keyed jointly by audiobookId
 * and startedAtInS, so one audiobook id can hold many rows told apart by their start second. It
 * supplies the table's SQL, binds model fields to each statement's placeholders in column order,
 * and fills models from cursor rows. None of the cache hooks are overridden and no type converter
 * is used. The boolean is stored as 1 or 0 and the sync state enum by its constant name. Null
 * strings are written as the empty string and read back the same way.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.SyncState;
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

public final class PlaybackTime_Table extends ModelAdapter<PlaybackTime> {

  public static final Property<String> audiobookId = new Property(PlaybackTime.class, "audiobookId");

  public static final Property<Integer> startedAtInS = new Property(PlaybackTime.class, "startedAtInS");

  public static final Property<Integer> stoppedAtInS = new Property(PlaybackTime.class, "stoppedAtInS");

  public static final Property<String> mediaVersion = new Property(PlaybackTime.class, "mediaVersion");

  /**
   * Boolean field kept in an INTEGER column as 1 or 0.
   */
  public static final Property<Boolean> unfinished = new Property(PlaybackTime.class, "unfinished");

  public static final WrapperProperty<String, SyncState> syncState = new WrapperProperty<String, SyncState>(PlaybackTime.class, "syncState");

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "unfinished" and "`unfinished`" both match.
    // Unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`audiobookId`": {
        return audiobookId;
      }
      case "`startedAtInS`": {
        return startedAtInS;
      }
      case "`stoppedAtInS`": {
        return stoppedAtInS;
      }
      case "`mediaVersion`": {
        return mediaVersion;
      }
      case "`unfinished`": {
        return unfinished;
      }
      case "`syncState`": {
        return syncState;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public PlaybackTime_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String getTableName() {
    return "`PlaybackTime`";
  }

  @Override
  public final Class<PlaybackTime> getModelClass() {
    return PlaybackTime.class;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      PlaybackTime model, int start) {
    // Placeholders run from start+1 to start+6 in insert column order, so start 0 gives 1 to 6.
    if (model.getAudiobookId() != null) {
      statement.bindString(1 + start, model.getAudiobookId());
    } else {
      statement.bindString(1 + start, "");
    }

    statement.bindLong(2 + start, model.getStartedAtInS());
    statement.bindLong(3 + start, model.getStoppedAtInS());
    // A null mediaVersion is stored as the empty string and loads back as the empty string, so the
    // two cannot be told apart after a round trip.
    if (model.getMediaVersion() != null) {
      statement.bindString(4 + start, model.getMediaVersion());
    } else {
      statement.bindString(4 + start, "");
    }

    // true binds 1 and false binds 0, which loadFromCursor reverses.
    statement.bindLong(5 + start, (model.isUnfinished() ? 1l : 0l));
    statement.bindStringOrNull(6 + start, model.getSyncState() != null ? model.getSyncState().name() : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      PlaybackTime model) {
    values.put("`audiobookId`", model.getAudiobookId() != null ? model.getAudiobookId() : "");
    values.put("`startedAtInS`", model.getStartedAtInS());
    values.put("`stoppedAtInS`", model.getStoppedAtInS());
    values.put("`mediaVersion`", model.getMediaVersion() != null ? model.getMediaVersion() : "");
    values.put("`unfinished`", model.isUnfinished() ? 1 : 0);
    values.put("`syncState`", model.getSyncState() != null ? model.getSyncState().name() : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      PlaybackTime model) {
    // Six SET values come first, then the two WHERE key parts at 7 and 8, both taken from the
    // model's current fields. Changing audiobookId or startedAtInS on a loaded model therefore
    // makes the update miss the old row.
    if (model.getAudiobookId() != null) {
      statement.bindString(1, model.getAudiobookId());
    } else {
      statement.bindString(1, "");
    }

    statement.bindLong(2, model.getStartedAtInS());
    statement.bindLong(3, model.getStoppedAtInS());
    if (model.getMediaVersion() != null) {
      statement.bindString(4, model.getMediaVersion());
    } else {
      statement.bindString(4, "");
    }

    statement.bindLong(5, (model.isUnfinished() ? 1l : 0l));
    statement.bindStringOrNull(6, model.getSyncState() != null ? model.getSyncState().name() : null);
    if (model.getAudiobookId() != null) {
      statement.bindString(7, model.getAudiobookId());
    } else {
      statement.bindString(7, "");
    }

    statement.bindLong(8, model.getStartedAtInS());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PlaybackTime model) {
    // Binds the key parts in WHERE order: the id at 1 and the start second at 2.
    if (model.getAudiobookId() != null) {
      statement.bindString(1, model.getAudiobookId());
    } else {
      statement.bindString(1, "");
    }

    statement.bindLong(2, model.getStartedAtInS());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      PlaybackTime model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both key parts must match. The id is compared as given, null included.
    clause.and(audiobookId.eq(model.getAudiobookId())); clause.and(startedAtInS.eq(model.getStartedAtInS()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows one row per pair, so two rows for the same audiobook with the same
    // startedAtInS cannot coexist.
    return "CREATE TABLE IF NOT EXISTS `PlaybackTime`(`audiobookId` TEXT, `startedAtInS` INTEGER, `stoppedAtInS` INTEGER, `mediaVersion` TEXT, `unfinished` INTEGER, `syncState` TEXT, PRIMARY KEY(`audiobookId`, `startedAtInS`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PlaybackTime` SET `audiobookId`=?,`startedAtInS`=?,`stoppedAtInS`=?,`mediaVersion`=?,`unfinished`=?,`syncState`=? WHERE `audiobookId`=? AND `startedAtInS`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PlaybackTime`(`audiobookId`,`startedAtInS`,`stoppedAtInS`,`mediaVersion`,`unfinished`,`syncState`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PlaybackTime` WHERE `audiobookId`=? AND `startedAtInS`=?";
  }

  @Override
  public final boolean exists(PlaybackTime model, DatabaseWrapper useDatabase) {
    // True when a row with the same audiobookId and startedAtInS exists.
    return SQLite.selectCountOf().from(PlaybackTime.class).where(getPrimaryConditionClause(model)).hasData(useDatabase);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      PlaybackTime model) {
    // Missing or NULL text columns load as the empty string, mirroring how nulls are written.
    model.setAudiobookId(cursor.getStringOrDefault("audiobookId", ""));
    model.setStartedAtInS(cursor.getIntOrDefault("startedAtInS"));
    model.setStoppedAtInS(cursor.getIntOrDefault("stoppedAtInS"));
    model.setMediaVersion(cursor.getStringOrDefault("mediaVersion", ""));
    // A missing or NULL column sets unfinished to false instead of keeping the model's previous
    // value, unlike syncState below.
    int index_unfinished = cursor.getColumnIndex("unfinished");
    if(index_unfinished != -1 && !cursor.isNull(index_unfinished)) {
    model.setUnfinished(cursor.getBoolean(index_unfinished));
    } else {
     model.setUnfinished(false);
    }
    int index_syncState = cursor.getColumnIndex("syncState");
    if(index_syncState != -1 && !cursor.isNull(index_syncState)) {
      try {
        model.setSyncState(SyncState.valueOf(cursor.getString(index_syncState)));
      } catch (IllegalArgumentException ignore) {
        // An unknown stored name leaves the model's current syncState, which is non-null.
      }
    }
  }

  @Override
  public final PlaybackTime newInstance() {
    return new PlaybackTime();
  }

  /**
   * Order matches the insert column list of getCompiledStatementQuery.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{audiobookId,startedAtInS,stoppedAtInS,mediaVersion,unfinished,syncState};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
