/*
 * Maps DownloadedMedia objects to rows of a SQLite table keyed by mediaUri, and back, using the
 * DBFlow library. The static Property fields name the five columns for query building. The bind
 * methods write a model's values into insert, update and delete statements, in the same column
 * order as the SQL strings returned near the end. loadFromCursor reads a row back into a model,
 * and the Date field storedAt passes through the DateConverter held by the adapter instance. Each
 * insert, save, update, load and delete also updates an in-memory model cache keyed by mediaUri,
 * so it tracks the table.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.CacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.ListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class DownloadedMedia_Table extends ModelAdapter<DownloadedMedia> {


  public static final Property<String> mediaUri = new Property<>(DownloadedMedia.class, "mediaUri");

  public static final Property<String> storagePath = new Property<>(DownloadedMedia.class, "storagePath");

  public static final Property<Long> sizeInB = new Property<>(DownloadedMedia.class, "sizeInB");

  /**
   * Model values are Date and stored values are Long. The converter is fetched from the adapter
   * that FlowManager holds for the model class on each request, so conversion works only once a
   * DownloadedMedia_Table instance exists.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<>(DownloadedMedia.class, "storedAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((DownloadedMedia_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<String> legacyTrackFilePath = new Property<>(DownloadedMedia.class, "legacyTrackFilePath");

  /**
   * The order matches the insert and update SQL below and bind positions 1 to 5.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mediaUri,storagePath,sizeInB,storedAt,legacyTrackFilePath};

  private final DateConverter global_typeConverterDateConverter;

  public DownloadedMedia_Table(DatabaseHolder dbFlowDatabase, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the converter the database registered for Date to be a DateConverter; any
    // other converter type makes construction throw ClassCastException.
    global_typeConverterDateConverter = (DateConverter) dbFlowDatabase.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<DownloadedMedia> getModelClass() {
    return DownloadedMedia.class;
  }

  @Override
  public final String getTableName() {
    return "`DownloadedMedia`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either mediaUri or `mediaUri`, and both reach the same case.
    // Any other name, including a column of another table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mediaUri`": {
        return mediaUri;
      }
      case "`storagePath`": {
        return storagePath;
      }
      case "`sizeInB`": {
        return sizeInB;
      }
      case "`storedAt`": {
        return storedAt;
      }
      case "`legacyTrackFilePath`": {
        return legacyTrackFilePath;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Positions are offset by start so these values can follow other bound arguments. With start 0,
   * mediaUri goes to placeholder 1 and legacyTrackFilePath to 5, matching
   * getCompiledStatementQuery. A null mediaUri or storagePath is stored as an empty string, while
   * a null storedAt or legacyTrackFilePath becomes SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadedMedia model,
      int start) {
    if (model.getMediaUri() != null) {
      statement.bindString(1 + start, model.getMediaUri());
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.getStoragePath() != null) {
      statement.bindString(2 + start, model.getStoragePath());
    } else {
      statement.bindString(2 + start, "");
    }
    statement.bindLong(3 + start, model.getSizeInB());
    // The null check keeps a missing date as NULL instead of handing null to the converter;
    // otherwise the converter's Long is stored.
    statement.bindNumberOrNull(4 + start, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    statement.bindStringOrNull(5 + start, model.getLegacyTrackFilePath());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      DownloadedMedia model) {
    // Keys are the quoted column names, and the same null-to-empty-string rules as the insert
    // statement apply.
    contentValues.put("`mediaUri`", model.getMediaUri() != null ? model.getMediaUri() : "");
    contentValues.put("`storagePath`", model.getStoragePath() != null ? model.getStoragePath() : "");
    contentValues.put("`sizeInB`", model.getSizeInB());
    contentValues.put("`storedAt`", model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    contentValues.put("`legacyTrackFilePath`",  model.getLegacyTrackFilePath());
  }

  /**
   * Fills the six placeholders of getUpdateStatementQuery: 1 to 5 are the SET values and 6 is the
   * WHERE key. Both take the model's current mediaUri, so for mediaUri "a" the statement sets
   * mediaUri to "a" on the row where it is "a", and an update never changes the key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedMedia model) {
    if (model.getMediaUri() != null) {
      statement.bindString(1, model.getMediaUri());
    } else {
      statement.bindString(1, "");
    }
    if (model.getStoragePath() != null) {
      statement.bindString(2, model.getStoragePath());
    } else {
      statement.bindString(2, "");
    }
    statement.bindLong(3, model.getSizeInB());
    statement.bindNumberOrNull(4, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    statement.bindStringOrNull(5, model.getLegacyTrackFilePath());
    if (model.getMediaUri() != null) {
      statement.bindString( 6, model.getMediaUri());
    } else {
      statement.bindString( 6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedMedia model) {
    if (model.getMediaUri() != null) {
      statement.bindString(1, model.getMediaUri());
    } else {
      statement.bindString(1, "");
    }
  }

  /**
   * mediaUri is the primary key, so SQLite rejects a second plain insert with the same mediaUri.
   * IF NOT EXISTS lets this run again on a database that already has the table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DownloadedMedia`(`mediaUri` TEXT, `storagePath` TEXT, `sizeInB` INTEGER, `storedAt` INTEGER, `legacyTrackFilePath` TEXT, PRIMARY KEY(`mediaUri`))";
  }

  @Override
  protected ListModelSaver<DownloadedMedia> createListModelSaver() {
    return new ListModelSaver<DownloadedMedia>(getModelSaver());
  }

  @Override
  public final boolean exists(DownloadedMedia model, DatabaseWrapper wrapper) {
    // Counts the rows whose mediaUri equals the model's; any count above zero means the row
    // exists.
    return SQLite.selectCountOf().from(DownloadedMedia.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(DownloadedMedia model) {
    return model.getMediaUri();
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[]{"`mediaUri`"};
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("mediaUri"));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedMedia model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mediaUri.eq(model.getMediaUri()));
    return clause;
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final Object getCachingId(DownloadedMedia model) {
    return getCachingColumnValueFromModel(model);
  }

  /**
   * super.load refreshes the model from its row first, and only then is the refreshed object
   * cached under its mediaUri.
   */
  @Override
  public final void load(DownloadedMedia model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      DownloadedMedia model) {
    // A missing or NULL mediaUri or storagePath loads as an empty string, the same value the bind
    // methods write for null. sizeInB falls back to the cursor's default long.
    model.setMediaUri(cursor.getStringOrDefault("mediaUri", ""));
    model.setStoragePath(cursor.getStringOrDefault("storagePath", ""));
    model.setSizeInB(cursor.getLongOrDefault("sizeInB"));
    int index_storedAt = cursor.getColumnIndex("storedAt");
    // When storedAt is absent from the cursor or NULL, the setter is skipped and the model keeps
    // whatever date it already held.
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    // No fallback string is given here, unlike for the two string columns above.
    model.setLegacyTrackFilePath(cursor.getStringOrDefault("legacyTrackFilePath"));
  }

  @Override
  public final DownloadedMedia newInstance() {
    return new DownloadedMedia();
  }

  /**
   * The cache entry is removed before the row is deleted, so no cached copy remains under this
   * mediaUri even if the delete returns false.
   */
  @Override
  public final boolean delete(DownloadedMedia model) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(DownloadedMedia model) {
    // The model is cached after the write whatever row id comes back. The save and update
    // overloads and the wrapper overloads below follow the same order.
    long ret = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean save(DownloadedMedia model) {
    boolean ret = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean update(DownloadedMedia model) {
    boolean ret = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean delete(DownloadedMedia model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(DownloadedMedia model, DatabaseWrapper wrapper) {
    long ret = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean save(DownloadedMedia model, DatabaseWrapper wrapper) {
    boolean ret = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean update(DownloadedMedia model, DatabaseWrapper wrapper) {
    boolean ret = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadedMedia` SET `mediaUri`=?,`storagePath`=?,`sizeInB`=?,`storedAt`=?,`legacyTrackFilePath`=? WHERE `mediaUri`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadedMedia` WHERE `mediaUri`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedMedia`(`mediaUri`,`storagePath`,`sizeInB`,`storedAt`,`legacyTrackFilePath`) VALUES (?,?,?,?,?)";
  }

  /**
   * Both loaders look up each row's mediaUri in the model cache and reuse an object already cached
   * under that key.
   */
  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new CacheableModelLoader<DownloadedMedia>(getModelClass());
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    return new CacheableListModelLoader<DownloadedMedia>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
