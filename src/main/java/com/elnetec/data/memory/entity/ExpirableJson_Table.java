/*
 * Maps ExpirableJson objects to a SQLite table keyed by a text key, with a nullable integer
 * expireAtInMs and a text json column, for the DBFlow ORM. The bind methods fill the placeholders
 * of the insert, update and delete SQL strings declared near the end, and loadFromCursor reads
 * rows back into a model. Caching keyed on key keeps the adapter's model cache in step: insert,
 * save, update and load add the model after the database call, and delete removes it before.
 * expireAtInMs is stored and loaded as a plain number; nothing here compares it with the clock.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;

public final class ExpirableJson_Table extends ModelAdapter<ExpirableJson> {
  /**
   * Primary key and the only caching column, so one value serves as both the row identity and the
   * cache id.
   */
  public static final Property<String> key = new Property<>(ExpirableJson.class, "key");

  /**
   * Nullable: written with bindNumberOrNull and read with a null default, so a model without a
   * time round-trips as null.
   */
  public static final Property<Long> expireAtInMs = new Property<>(ExpirableJson.class, "expireAtInMs");

  /**
   * Never written as NULL by this adapter, because a null json is bound as an empty string.
   */
  public static final Property<String> json = new Property<>(ExpirableJson.class, "json");

  /**
   * Same order as the insert query's columns and the bind indexes 1 to 3.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{key,expireAtInMs,json};

  public ExpirableJson_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<ExpirableJson> getModelClass() {
    return ExpirableJson.class;
  }

  @Override
  public final String getTableName() {
    return "`ExpirableJson`";
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[] {"`key`"};
  }

  @Override
  public final Object getCachingColumnValueFromModel(ExpirableJson model) {
    return model.getKey();
  }

  /**
   * Lets the cacheable loaders match a cursor row to an already cached model by its key.
   */
  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("key"));
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Single-key cacheable loaders, which rely on the one caching column declared above.
   */
  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<ExpirableJson>(getModelClass());
  }

  @Override
  public final CacheableListModelLoader createListModelLoader() {
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<ExpirableJson>(getModelClass());
  }

  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<ExpirableJson> createListModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<ExpirableJson>(getModelSaver());
  }

  /**
   * A model whose key is "k1" is cached under "k1"; a null key gives a null id.
   */
  @Override
  public final Object getCachingId(ExpirableJson model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts the name with or without backquotes; any name other than the three columns throws
    // IllegalArgumentException.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`key`": {
        return key;
      }
      case "`expireAtInMs`": {
        return expireAtInMs;
      }
      case "`json`": {
        return json;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * start offsets all three indexes; with start 0 the key, time and json land on placeholders 1, 2
   * and 3 of the insert query. A null key or json is bound as an empty string, and a null time as
   * SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ExpirableJson model, int start) {
    if (model.getKey() != null) {
      statement.bindString(1 + start, model.getKey());
    } else {
      statement.bindString(1 + start, "");
    }
    statement.bindNumberOrNull(2 + start, model.getExpireAtInMs());
    if (model.getJson() != null) {
      statement.bindString(3 + start, model.getJson());
    } else {
      statement.bindString(3 + start, "");
    }
  }

  /**
   * put with a null Long stores a null value for expireAtInMs, matching the statement binding.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, ExpirableJson model) {
    contentValues.put("`key`", model.getKey() != null ? model.getKey() : "");
    contentValues.put("`expireAtInMs`", model.getExpireAtInMs());
    contentValues.put("`json`", model.getJson() != null ? model.getJson() : "");
  }

  /**
   * Placeholders 1 to 3 are the SET values and placeholder 4 is the WHERE key, so the update
   * targets the row whose key equals the model's current key.
   */
  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ExpirableJson model) {
    if (model.getKey() != null) {
      statement.bindString(1, model.getKey());
    } else {
      statement.bindString(1, "");
    }
    statement.bindNumberOrNull(2, model.getExpireAtInMs());
    if (model.getJson() != null) {
      statement.bindString(3, model.getJson());
    } else {
      statement.bindString(3, "");
    }
    if (model.getKey() != null) {
      statement.bindString(4, model.getKey());
    } else {
      statement.bindString(4, "");
    }
  }

  /**
   * Binds only the key, for the single placeholder of the delete query.
   */
  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ExpirableJson model) {
    if (model.getKey() != null) {
      statement.bindString(1, model.getKey());
    } else {
      statement.bindString(1, "");
    }
  }

  /**
   * True when at least one row has the model's key.
   */
  @Override
  public final boolean exists(ExpirableJson model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(ExpirableJson.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExpirableJson model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(key.eq(model.getKey()));
    return clause;
  }

  /**
   * Missing or NULL text columns become empty strings, while a missing or NULL time becomes null,
   * so the three fields use different defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ExpirableJson model) {
    model.setKey(cursor.getStringOrDefault("key", ""));
    model.setExpireAtInMs(cursor.getLongOrDefault("expireAtInMs", null));
    model.setJson(cursor.getStringOrDefault("json", ""));
  }

  @Override
  public final void load(ExpirableJson model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  /**
   * Removing the cache entry first means it is gone even if the database delete returns false.
   */
  @Override
  public final boolean delete(ExpirableJson model) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  /**
   * The cache is updated after the write whatever the result; save, update and the wrapper
   * overloads below follow the same order.
   */
  @Override
  public final long insert(ExpirableJson model) {
    long result = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(ExpirableJson model) {
    boolean result = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(ExpirableJson model) {
    boolean result = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean delete(ExpirableJson model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(ExpirableJson model, DatabaseWrapper wrapper) {
    long result = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(ExpirableJson model, DatabaseWrapper wrapper) {
    boolean result = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(ExpirableJson model, DatabaseWrapper wrapper) {
    boolean result = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final String getCreationQuery() {
    // key is a TEXT primary key and expireAtInMs an INTEGER; IF NOT EXISTS avoids an error when
    // the table already exists.
    return "CREATE TABLE IF NOT EXISTS `ExpirableJson`(`key` TEXT, `expireAtInMs` INTEGER, `json` TEXT, PRIMARY KEY(`key`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExpirableJson`(`key`,`expireAtInMs`,`json`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // key appears in both SET and WHERE, matching the four binds in bindToUpdateStatement.
    return "UPDATE `ExpirableJson` SET `key`=?,`expireAtInMs`=?,`json`=? WHERE `key`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExpirableJson` WHERE `key`=?";
  }

  /**
   * An empty model that loaders fill through loadFromCursor.
   */
  @Override
  public final ExpirableJson newInstance() {
    return new ExpirableJson();
  }
}
