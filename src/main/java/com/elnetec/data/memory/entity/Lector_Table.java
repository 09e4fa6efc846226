/*
 * Maps Lector objects to and from the SQLite table `Lector`, keyed by id, through DBFlow's
 * ModelAdapter hooks. The table has five columns: name, linkProductList, id, storedAt and
 * linkSelf. The bind methods fill the prepared statements whose SQL the query methods return, and
 * loadFromCursor reads a row back. storedAt goes through the holder's DateConverter, and null
 * name, id and linkSelf are written as "" while linkProductList may be stored as SQL NULL. Caching
 * is on with id as the key: insert, save, update and load cache the model, and delete evicts it
 * first.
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
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class Lector_Table extends ModelAdapter<Lector> {
  public static final Property<String> name = new Property<String>(Lector.class, "name");

  public static final Property<String> linkProductList = new Property<String>(Lector.class, "linkProductList");

  public static final Property<String> id = new Property<String>(Lector.class, "id");

  /**
   * The static property cannot reach the instance field, so its getter looks up the adapter
   * registered for the table through FlowManager and uses that adapter's dateConverter; conversion
   * therefore needs this adapter to be constructed first.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<Long, Date>(Lector.class, "storedAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> table) {
          return ((Lector_Table)FlowManager.getInstanceAdapter(table)).dateConverter;
        }
      });

  public static final Property<String> linkSelf = new Property<String>(Lector.class, "linkSelf");

  /**
   * Order matches the column order of getCreationQuery and the placeholder order of
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name,linkProductList,id,storedAt,linkSelf};

  private final DateConverter dateConverter;

  public Lector_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects a DateConverter registered for Date. storedAt is written as the Long it
    // produces and read back through getModelValue.
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Lector model) {
    // id serves as both primary key and cache key, so one Lector instance is cached per row.
    return model.getId();
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[] {"`id`"};
  }

  @Override
  public final Object getCachingColumnValueFromCursor(
      FlowCursor cursor) {
    // Lets the cacheable loaders find a cached Lector by id before creating a new one from the
    // row.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // A cacheable loader returns the cached instance for an id when one exists, so separate
    // queries can yield the same object.
    return new CacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new CacheableModelLoader<>(getModelClass());
  }

  @Override
  public final Object getCachingId(Lector model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names get backticks added, so "id" and "`id`" both match; a name outside these five
    // columns throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`name`": {
        return name;
      }
      case "`linkProductList`": {
        return linkProductList;
      }
      case "`id`": {
        return id;
      }
      case "`storedAt`": {
        return storedAt;
      }
      case "`linkSelf`": {
        return linkSelf;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Lector model) {
    // A null id is bound as "", so the delete targets the row whose id is the empty string.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Lector model,
      int start) {
    // With start 0 the five values fill placeholders 1 to 5 in the order name, linkProductList,
    // id, storedAt, linkSelf. Null name, id and linkSelf become "", while null linkProductList and
    // storedAt become SQL NULL.
    if (model.getName() != null) {
      statement.bindString(1 + start, model.getName());
    } else {
      statement.bindString(1 + start, "");
    }
    statement.bindStringOrNull(2 + start, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(3 + start, model.getId());
    } else {
      statement.bindString(3 + start, "");
    }
    statement.bindNumberOrNull(4 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(5 + start, model.getLinkSelf());
    } else {
      statement.bindString(5 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Lector model) {
    // Placeholders 1 to 5 fill the SET list and 6 the WHERE clause. A model with id "a" binds "a"
    // at both 3 and 6, so the row keeps its key.
    if (model.getName() != null) {
      statement.bindString(1, model.getName());
    } else {
      statement.bindString(1, "");
    }
    statement.bindStringOrNull(2 , model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(3 , model.getId());
    } else {
      statement.bindString(3, "");
    }
    statement.bindNumberOrNull(4 , model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(5 , model.getLinkSelf());
    } else {
      statement.bindString(5, "");
    }
    if (model.getId() != null) {
      statement.bindString(6 , model.getId());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Lector model) {
    // Same null rules as the statement binders, keyed by the backticked column names.
    if (model.getName() != null) {
      values.put("`name`", model.getName());
    } else {
      values.put("`name`", "");
    }
    values.put("`linkProductList`", model.getLinkProductList());
    if (model.getId() != null) {
      values.put("`id`", model.getId());
    } else {
      values.put("`id`", "");
    }
    values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      values.put("`linkSelf`", model.getLinkSelf());
    } else {
      values.put("`linkSelf`", "");
    }
  }

  @Override
  protected CacheableListModelSaver<Lector> createListModelSaver() {
    // List saves go through a cache-aware saver so each saved Lector is cached as a single save
    // would be.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Lector model, DatabaseWrapper wrapper) {
    // True when a row with the model's id exists.
    return SQLite.selectCountOf().from(Lector.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Lector model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A null id reaches eq unchanged here, while the bind methods substitute "".
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there. storedAt is INTEGER to
    // hold the converter's Long.
    return "CREATE TABLE IF NOT EXISTS `Lector`(`name` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Lector` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Lector` SET `name`=?,`linkProductList`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Lector`(`name`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Lector`";
  }

  @Override
  public final Class<Lector> getModelClass() {
    return Lector.class;
  }

  @Override
  public final void load(Lector model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    // The model is cached after super.load so the key is the id just read.
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      Lector model) {
    // A NULL or absent name column becomes "", matching what the binders write for a null name.
    model.setName(cursor.getStringOrDefault("name", ""));
    // No default is given, so a NULL column yields null. linkProductList is the only column that
    // can round-trip as null.
    model.setLinkProductList(cursor.getStringOrDefault("linkProductList"));
    // The key falls back to "" the same way the binders do.
    model.setId(cursor.getStringOrDefault("id", ""));
    // -1 means the cursor lacks the column; then, or when the value is NULL, storedAt keeps its
    // current value.
    int index_storedAt = cursor.getColumnIndex("storedAt");
    if(index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(dateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    // linkSelf falls back to "" like name and id.
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final boolean delete(Lector model) {
    // Evicting first means the cache no longer holds the model even when the delete reports false.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final boolean delete(Lector model,
      DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Lector model) {
    long rowId = super.insert(model);
    // The model is cached regardless of the returned row id.
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final long insert(Lector model,
      DatabaseWrapper wrapper) {
    long rowId = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(Lector model) {
    boolean rowId = super.save(model);
    // save's boolean result is returned unchanged; the model is cached either way.
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(Lector model,
      DatabaseWrapper wrapper) {
    boolean rowId = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean update(Lector model) {
    boolean rowId = super.update(model);
    // After an update the cached entry points at this instance, replacing any earlier object with
    // the same id.
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean update(Lector model,
      DatabaseWrapper wrapper) {
    boolean rowId = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean cachingEnabled() {
    // This switch turns on the caching columns, cacheable loaders and list saver defined above.
    return true;
  }

  @Override
  public final Lector newInstance() {
    // Loaders get a blank Lector here and fill it through loadFromCursor.
    return new Lector();
  }
}
