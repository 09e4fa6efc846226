/*
 * Maps Track objects to and from the Track SQLite table, keyed by the id string, which also keys
 * an in-memory model cache. A track may point to a Tracks row through fkTracks_id, written from
 * the related object's id and read back as a new Tracks that holds only that id. Plain string
 * fields become empty strings when null, but a missing relation or a null storedAt is written as
 * SQL NULL, and storedAt passes through a DateConverter taken from the DatabaseHolder. Every
 * insert, save, update and load caches the model under its id after the database call, and every
 * delete evicts it before.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;

import java.util.Date;

public final class Track_Table extends ModelAdapter<Track> {
  public static final Property<String> title = new Property<String>(Track.class, "title");

  public static final Property<Long> durationInMs = new Property<Long>(Track.class, "durationInMs");

  public static final Property<Long> sizeInB = new Property<Long>(Track.class, "sizeInB");

  public static final Property<String> linkStream = new Property<String>(Track.class, "linkStream");

  public static final Property<String> linkFile = new Property<String>(Track.class, "linkFile");

  public static final Property<String> fkTracks_id = new Property<String>(Track.class, "fkTracks_id");

  public static final Property<String> id = new Property<String>(Track.class, "id");

  /**
   * This property is resolved through FlowManager when used, so queries on storedAt need the
   * database initialised and this adapter registered.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty(Track.class, "storedAt", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Reuses the date converter held by the registered adapter.
      Track_Table adapter = (Track_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterDateConverter;
    }
  });

  public static final Property<String> linkSelf = new Property<String>(Track.class, "linkSelf");

  /**
   * The nine properties appear in the same order as the creation, insert and update column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{title, durationInMs, sizeInB, linkStream, linkFile, fkTracks_id, id, storedAt, linkSelf};

  private final DateConverter global_typeConverterDateConverter;

  public Track_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The converter registered for Date must be a DateConverter, or this cast throws.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // The caching key is the id column, which is also the primary key.
    return new String[]{"`id`"};
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // The loaders key cached Track instances by the id read from each row.
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // The cursor must contain an id column; the value read here is the cache lookup key.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key names the Tracks table through FlowManager, so Tracks must be registered
    // before this query is built. With NO ACTION, SQLite alters no Track rows when the referenced
    // Tracks row is updated or deleted.
    return "CREATE TABLE IF NOT EXISTS `Track`(`title` TEXT, `durationInMs` INTEGER, `sizeInB` INTEGER, `linkStream` TEXT, `linkFile` TEXT, `fkTracks_id` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkTracks_id`) REFERENCES "+ FlowManager.getTableName(Tracks.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final Class<Track> getModelClass() {
    return Track.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a plain name in backticks, so "storedAt" becomes "`storedAt`" and
    // matches its case, while a column name from another table throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`title`":
        return title;
      case "`durationInMs`":
        return durationInMs;
      case "`sizeInB`":
        return sizeInB;
      case "`linkStream`":
        return linkStream;
      case "`linkFile`":
        return linkFile;
      case "`fkTracks_id`":
        return fkTracks_id;
      case "`id`":
        return id;
      case "`storedAt`":
        return storedAt;
      case "`linkSelf`":
        return linkSelf;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Track model) {
    // Only the id is bound, as the single placeholder of the delete query.
    if (model.getId() != null) {
      sqLiteStatement.bindString(1, model.getId());
    } else {
      sqLiteStatement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Track model,
      int start) {
    // Slots start+1 through start+9 follow the insert query's column order, starting with title at
    // start+1.
    if (model.getTitle() != null) {
      sqLiteStatement.bindString(start + 1, model.getTitle());
    } else {
      sqLiteStatement.bindString(start + 1, "");
    }

    // Duration and size are bound as plain longs, with no null branch.
    sqLiteStatement.bindLong(start + 2, model.getDurationInMs());
    sqLiteStatement.bindLong(start + 3, model.getSizeInB());
    if (model.getLinkStream() != null) {
      sqLiteStatement.bindString(start + 4, model.getLinkStream());
    } else {
      sqLiteStatement.bindString(start + 4, "");
    }

    if (model.getLinkFile() != null) {
      sqLiteStatement.bindString(start + 5, model.getLinkFile());
    } else {
      sqLiteStatement.bindString(start + 5, "");
    }

    // A present relation binds its id, which may itself be null; no relation binds SQL NULL, so a
    // NULL here means no linked Tracks row.
    if (model.getFkTracks() != null) {
      sqLiteStatement.bindStringOrNull(start + 6, model.getFkTracks().getId());
    } else {
      sqLiteStatement.bindNull( start + 6);
    }

    if (model.getId() != null) {
      sqLiteStatement.bindString(start + 7, model.getId());
    } else {
      sqLiteStatement.bindString(start + 7, "");
    }

    // storedAt is checked for null before conversion, so a missing date is stored as SQL NULL.
    sqLiteStatement.bindNumberOrNull(start + 8, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      sqLiteStatement.bindString(start + 9, model.getLinkSelf());
    } else {
      sqLiteStatement.bindString(start + 9, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Track model) {
    values.put("`title`", model.getTitle() != null ? model.getTitle() : "");
    values.put("`durationInMs`", model.getDurationInMs());
    values.put("`sizeInB`", model.getSizeInB());
    values.put("`linkStream`", model.getLinkStream() != null ? model.getLinkStream() : "");
    values.put("`linkFile`", model.getLinkFile() != null ? model.getLinkFile() : "");
    // ContentValues follow the same null rules: a missing relation gives putNull, a missing date
    // gives a null value, and missing strings give empty strings.
    if (model.getFkTracks() != null) {
      values.put("`fkTracks_id`", model.getFkTracks().getId());
    } else {
      values.putNull("`fkTracks_id`");
    }

    // The id falls back to an empty string, as it does in the statement binders.
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Track model) {
    if (model.getTitle() != null) {
      sqLiteStatement.bindString(1, model.getTitle());
    } else {
      sqLiteStatement.bindString(1, "");
    }

    // Update slots 2 and 3 match the durationInMs and sizeInB entries of the SET list.
    sqLiteStatement.bindLong(2, model.getDurationInMs());
    sqLiteStatement.bindLong(3, model.getSizeInB());
    if (model.getLinkStream() != null) {
      sqLiteStatement.bindString(4, model.getLinkStream());
    } else {
      sqLiteStatement.bindString(4, "");
    }

    if (model.getLinkFile() != null) {
      sqLiteStatement.bindString(5, model.getLinkFile());
    } else {
      sqLiteStatement.bindString(5, "");
    }

    // Uses the same foreign-key rule as the insert binder, at SET slot 6.
    if (model.getFkTracks() != null) {
      sqLiteStatement.bindStringOrNull(6, model.getFkTracks().getId());
    } else {
      sqLiteStatement.bindNull( 6);
    }

    if (model.getId() != null) {
      sqLiteStatement.bindString(7, model.getId());
    } else {
      sqLiteStatement.bindString(7, "");
    }

    sqLiteStatement.bindNumberOrNull(8, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      sqLiteStatement.bindString(9, model.getLinkSelf());
    } else {
      sqLiteStatement.bindString(9, "");
    }

    // Slot 10 is the WHERE id and repeats the model's current id from slot 7, so the update
    // targets the row whose id equals the one now on the model.
    if (model.getId() != null) {
      sqLiteStatement.bindString(10, model.getId());
    } else {
      sqLiteStatement.bindString(10, "");
    }
  }

  @Override
  protected CacheableListModelSaver<Track> createListModelSaver() {
    // List saves go through the adapter's single-model saver.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Track model, DatabaseWrapper wrapper) {
    // The count query is limited to rows sharing the model's id.
    return SQLite.selectCountOf().from(Track.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Track model) {
    return model.getId();
  }

  @Override
  public final Object getCachingId(Track model) {
    // The cache id is the raw id, including null, whereas the binders map a null id to an empty
    // string.
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Track model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary clause uses only id; fkTracks_id plays no part in a track's identity.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void load(Track model, DatabaseWrapper wrapper) {
    // The load runs first and the model is cached afterwards, so the cache holds the refreshed
    // instance.
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Track model) {
    model.setTitle(cursor.getStringOrDefault("title", ""));
    // getLongOrDefault falls back to the cursor's default value when the column is absent or NULL.
    model.setDurationInMs(cursor.getLongOrDefault("durationInMs"));
    model.setSizeInB(cursor.getLongOrDefault("sizeInB"));
    model.setLinkStream(cursor.getStringOrDefault("linkStream", ""));
    model.setLinkFile(cursor.getStringOrDefault("linkFile", ""));
    int index_fkTracks_id = cursor.getColumnIndex("fkTracks_id");
    if(index_fkTracks_id != -1 && !cursor.isNull(index_fkTracks_id)) {
      // Builds a new Tracks that holds only the id; its other fields are not read from the Tracks
      // table.
      model.setFkTracks(new Tracks());
      model.getFkTracks().setId(cursor.getString(index_fkTracks_id));
    } else {
      // An absent or NULL foreign key clears any relation set earlier on the model.
      model.setFkTracks(null);
    }
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_storedAt = cursor.getColumnIndex("storedAt");
    // Unlike fkTracks, a missing storedAt leaves the model's previous date in place.
    if(index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final Track newInstance() {
    return new Track();
  }

  @Override
  public final void reloadRelationships(Track model, FlowCursor cursor) {
    // Repeats the relation rebuild from loadFromCursor, reading only fkTracks_id from the cursor.
    int index_fkTracks_id = cursor.getColumnIndex("fkTracks_id");
    if(index_fkTracks_id != -1 && !cursor.isNull(index_fkTracks_id)) {
      model.setFkTracks(new Tracks());
      model.getFkTracks().setId(cursor.getString(index_fkTracks_id));
    } else {
      model.setFkTracks(null);
    }
  }

  @Override
  public final boolean delete(Track model) {
    // The cache entry is evicted before the database delete runs, whatever the delete returns.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Track model) {
    // The local id shadows the static id property in this method and holds the row id returned by
    // the insert.
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Track model) {
    // The model is cached after the save whatever flag comes back.
    boolean exists = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Track model) {
    boolean exists = super.update(model);
    // The cache is refreshed after the update regardless of the returned flag.
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean delete(Track model, DatabaseWrapper wrapper) {
    // This wrapper variant keeps the same evict-then-delete order.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Track model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    // As in the single-argument insert, the local id shadows the static property.
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Track model, DatabaseWrapper wrapper) {
    boolean exists = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Track model, DatabaseWrapper wrapper) {
    boolean exists = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean cachingEnabled() {
    // Enables the cache that the overrides above maintain, keyed by the id column.
    return true;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders, filled by bindToInsertStatement at start+1 through start+9.
    return "INSERT INTO `Track`(`title`,`durationInMs`,`sizeInB`,`linkStream`,`linkFile`,`fkTracks_id`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement with the id.
    return "DELETE FROM `Track` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Track`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: the nine SET values followed by the WHERE id, in the order
    // bindToUpdateStatement binds them.
    return "UPDATE `Track` SET `title`=?,`durationInMs`=?,`sizeInB`=?,`linkStream`=?,`linkFile`=?,`fkTracks_id`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }
}
