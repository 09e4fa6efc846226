/*
 * Maps PlayProgress objects to the PlayProgress SQLite table through DBFlow's ModelAdapter. It
 * supplies the SQL to create the table and to insert, update and delete rows. It binds each model
 * field to those statements' placeholders in column order and reads cursor rows back into models.
 * Rows are keyed by audiobookId alone, and the adapter keeps a model cache on that same key:
 * insert, save, update and load add the model to it, and delete removes it. createdAt passes
 * through the database's Date converter, and the sync state enum is stored as its constant name.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.SyncState;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.CacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class PlayProgress_Table extends ModelAdapter<PlayProgress> {

  /**
   * Column handles for building typed queries. ALL_COLUMN_PROPERTIES lists them in the same order
   * as the insert placeholders.
   */
  public static final Property<String> audiobookId = new Property(PlayProgress.class, "audiobookId");

  public static final Property<Integer> overallProgressInMs = new Property(PlayProgress.class, "overallProgressInMs");

  public static final Property<Integer> overallProgressPercent = new Property(PlayProgress.class, "overallProgressPercent");

  /**
   * Query-side wrapper for the enum column, whose stored form is the constant's name as a String.
   */
  public static final WrapperProperty<String, SyncState> syncState = new WrapperProperty<String, SyncState>(PlayProgress.class, "syncState");

  /**
   * The converter is looked up through whatever adapter FlowManager holds for the model class. The
   * cast means that adapter must be a PlayProgress_Table that was built with a database holder
   * before createdAt is compared against Date values.
   */
  public static final TypeConvertedProperty<Long, Date> createdAt = new TypeConvertedProperty<Long, Date>(PlayProgress.class, "createdAt", true, new TypeConvertedProperty.TypeConverterGetter() {
    // Resolves the Date converter held by the registered table adapter
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((PlayProgress_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
  });

  /**
   * Turns a Date into the long kept in the INTEGER createdAt column and back. The bind and load
   * paths skip it when the value is null.
   */
  private final DateConverter global_typeConverterDateConverter;

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "syncState" and "`syncState`" reach the
    // same case. Any other name, including a column of another table, throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`audiobookId`": {
        return audiobookId;
      }
      case "`overallProgressInMs`": {
        return overallProgressInMs;
      }
      case "`overallProgressPercent`": {
        return overallProgressPercent;
      }
      case "`syncState`": {
        return syncState;
      }
      case "`createdAt`": {
        return createdAt;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public PlayProgress_Table(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must already have a converter registered for Date. The cast throws
    // ClassCastException if it is some other TypeConverter.
    global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // The caching key is the primary-key column alone, matching getCachingId below.
    return new String[]{
      "`audiobookId`"};
  }

  @Override
  public final String getTableName() {
    return "`PlayProgress`";
  }

  @Override
  public final Class<PlayProgress> getModelClass() {
    return PlayProgress.class;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      PlayProgress model, int start) {
    // Placeholders run from start+1 to start+5 in the column order of getCompiledStatementQuery,
    // so start 0 gives 1 to 5. A null id is written as the empty string, so every null-id model
    // maps to the same row key.
    if (model.getAudiobookId() != null) {
      statement.bindString(1 + start, model.getAudiobookId());
    } else {
      statement.bindString(1 + start, "");
    }

    statement.bindLong(2 + start, model.getOverallProgressInMs());
    // A null percent binds SQL NULL. The millisecond value is bound through bindLong.
    statement.bindNumberOrNull(3 + start, model.getOverallProgressPercent());
    // The enum is stored by name() and read back with valueOf. Renaming a constant makes rows that
    // hold the old name load with the model's default syncState.
    statement.bindStringOrNull(4 + start, model.getSyncState() != null ? model.getSyncState().name() : null);
    // A null createdAt binds NULL directly instead of going through the converter.
    statement.bindNumberOrNull(5 + start, model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      PlayProgress model) {
    // Same mapping as bindToInsertStatement for ContentValues-based inserts, keyed by the quoted
    // column names.
    values.put("`audiobookId`", model.getAudiobookId() != null ? model.getAudiobookId() : "");
    values.put("`overallProgressInMs`", model.getOverallProgressInMs());
    values.put("`overallProgressPercent`", model.getOverallProgressPercent());
    values.put("`syncState`", model.getSyncState() != null ? model.getSyncState().name() : null);
    values.put("`createdAt`", model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      PlayProgress model) {
    // Placeholders 1 to 5 fill the SET list, and 6 fills the WHERE key of getUpdateStatementQuery.
    // Both take the model's current id, so changing audiobookId on a loaded model makes the update
    // match the new id, not the old row.
    if (model.getAudiobookId() != null) {
      statement.bindString(1, model.getAudiobookId());
    } else {
      statement.bindString(1, "");
    }

    statement.bindLong(2, model.getOverallProgressInMs());
    statement.bindNumberOrNull(3, model.getOverallProgressPercent());
    statement.bindStringOrNull(4, model.getSyncState() != null ? model.getSyncState().name() : null);
    statement.bindNumberOrNull(5, model.getCreatedAt() != null ? global_typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    if (model.getAudiobookId() != null) {
      statement.bindString(6, model.getAudiobookId());
    } else {
      statement.bindString(6, "");
    }

  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PlayProgress model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery, with the same empty-string
    // substitute for a null id.
    if (model.getAudiobookId() != null) {
      statement.bindString(1, model.getAudiobookId());
    } else {
      statement.bindString(1, "");
    }

  }

  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<PlayProgress> createListModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<PlayProgress>(getModelSaver());
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // Cacheable loaders look up the cache with the key from getCachingColumnValueFromCursor before
    // building a model. A query can therefore return the same object already held from an earlier
    // load or write.
    return new CacheableListModelLoader<PlayProgress>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new CacheableModelLoader<PlayProgress>(getModelClass());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      PlayProgress model) {
    // Used by exists below. The raw id is compared here, so a null id is not turned into the empty
    // string as it is when binding.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(audiobookId.eq(model.getAudiobookId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // audiobookId is the only primary-key column, so the table holds at most one progress row per
    // audiobook id.
    return "CREATE TABLE IF NOT EXISTS `PlayProgress`(`audiobookId` TEXT, `overallProgressInMs` INTEGER, `overallProgressPercent` INTEGER, `syncState` TEXT, `createdAt` INTEGER, PRIMARY KEY(`audiobookId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PlayProgress` SET `audiobookId`=?,`overallProgressInMs`=?,`overallProgressPercent`=?,`syncState`=?,`createdAt`=? WHERE `audiobookId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PlayProgress`(`audiobookId`,`overallProgressInMs`,`overallProgressPercent`,`syncState`,`createdAt`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PlayProgress` WHERE `audiobookId`=?";
  }

  @Override
  public final boolean delete(PlayProgress model) {
    // The cache entry is dropped first, keyed by getCachingId, and then the row is deleted.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(PlayProgress model) {
    // After the insert the model is cached under its audiobookId, whatever id the database call
    // returned.
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(PlayProgress model) {
    // save and update cache the model after the database call whether the returned flag is true or
    // false.
    boolean success = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return success;
  }

  @Override
  public final boolean update(PlayProgress model) {
    boolean success = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return success;
  }

  @Override
  public final boolean delete(PlayProgress model,
      DatabaseWrapper wrapper) {
    // These overloads repeat the cache handling of the ones above for writes run on a given
    // database wrapper.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(PlayProgress model,
      DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(PlayProgress model,
      DatabaseWrapper wrapper) {
    boolean success = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return success;
  }

  @Override
  public final boolean update(PlayProgress model,
      DatabaseWrapper wrapper) {
    boolean success = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return success;
  }

  @Override
  public final boolean exists(PlayProgress model, DatabaseWrapper useDatabase) {
    // True when at least one row matches the primary-key clause.
    return SQLite.selectCountOf().from(PlayProgress.class).where(getPrimaryConditionClause(model)).hasData(useDatabase);
  }

  @Override
  public final Object getCachingColumnValueFromCursor(
      FlowCursor cursor) {
    // Reads the key by its unquoted name, because cursor column names carry no backticks.
    return cursor.getString(cursor.getColumnIndex("audiobookId"));
  }

  @Override
  public final Object getCachingColumnValueFromModel(
      PlayProgress model) {
    return model.getAudiobookId();
  }

  @Override
  public final Object getCachingId(PlayProgress model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final void load(
      PlayProgress model, DatabaseWrapper database) {
    // The model is cached only after super.load has filled it from the database.
    super.load(model, database);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      PlayProgress model) {
    // A NULL or missing id loads as the empty string, which matches how a null id is written.
    model.setAudiobookId(cursor.getStringOrDefault("audiobookId", ""));
    model.setOverallProgressInMs(cursor.getIntOrDefault("overallProgressInMs"));
    // A NULL percent loads as null, so it stays distinct from a stored 0.
    model.setOverallProgressPercent(cursor.getIntOrDefault("overallProgressPercent", null));
    int index_syncState = cursor.getColumnIndex("syncState");
    // If the column is missing or NULL, or its stored name is unrecognised, the model keeps its
    // current syncState instead of failing the load.
    if(index_syncState != -1 && !cursor.isNull(index_syncState)) {
      try {
        model.setSyncState(SyncState.valueOf(cursor.getString(index_syncState)));
      } catch (IllegalArgumentException ignore) {
        // syncState is non-null, so it keeps its current value.
      }
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    // A missing or NULL createdAt leaves the model's current value untouched.
    if(index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
       model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_createdAt)));
     }
  }

  @Override
  public final PlayProgress newInstance() {
    return new PlayProgress();
  }

  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{audiobookId,overallProgressInMs,overallProgressPercent,syncState,createdAt};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
