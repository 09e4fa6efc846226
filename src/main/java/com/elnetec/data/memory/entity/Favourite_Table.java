/*
 * Maps Favourite objects to and from the SQLite table `Favourite`, keyed by productId, through
 * DBFlow's ModelAdapter hooks. The bind methods fill the prepared INSERT, UPDATE and DELETE
 * statements whose SQL the query methods return, and loadFromCursor reads a row back. createdAt
 * goes through the holder's DateConverter, and syncState is stored as its enum name. Caching is on
 * with productId as the key: insert, save, update and load put the model into the model cache,
 * delete removes it first, and the cacheable loaders reuse cached instances.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.enums.SyncState;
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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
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

public final class Favourite_Table extends ModelAdapter<Favourite> {
  public static final Property<String> productId = new Property<String>(Favourite.class, "productId");

  /**
   * createdAt is static, so it cannot reach the instance field directly; its getter asks
   * FlowManager for the table's registered adapter and borrows that adapter's dateConverter, so
   * this adapter must exist before the property converts any value.
   */
  public static final TypeConvertedProperty<Long, Date> createdAt = new TypeConvertedProperty<Long, Date>(Favourite.class, "createdAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> table) {
          return ((Favourite_Table)FlowManager.getInstanceAdapter(table)).dateConverter;
        }
      });

  /**
   * The model side stays SyncState while the column holds the String produced by name() in the
   * bind methods.
   */
  public static final WrapperProperty<String, SyncState> syncState = new WrapperProperty<String, SyncState>(Favourite.class, "syncState");

  /**
   * Order matches the column order of getCreationQuery and the placeholder order of
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{productId,createdAt,syncState};

  private final DateConverter dateConverter;

  public Favourite_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder to register a DateConverter for Date; it turns a Date into a
    // Long for binding and a Long back into a Date when loading.
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  /**
   * The cache key is the same column as the primary key, so a cache entry and a table row name the
   * same favourite.
   */
  @Override
  public final Object getCachingColumnValueFromModel(Favourite model) {
    return model.getProductId();
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[] {"`productId`"};
  }

  @Override
  public final Object getCachingColumnValueFromCursor(
      FlowCursor cursor) {
    // Read straight from the cursor so the cacheable loaders can look up the cache by key before
    // building a new Favourite.
    return cursor.getString(cursor.getColumnIndex("productId"));
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // A cacheable loader hands back the cached instance for a productId when there is one, so two
    // queries can return the same object.
    return new CacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new CacheableModelLoader<>(getModelClass());
  }

  @Override
  public final Object getCachingId(Favourite model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "productId" and "`productId`" reach the
    // same case; any other name, such as another table's column, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`productId`": {
        return productId;
      }
      case "`createdAt`": {
        return createdAt;
      }
      case "`syncState`": {
        return syncState;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Favourite model) {
    // A null productId is bound as "", so the DELETE targets a row keyed by the empty string
    // rather than comparing with SQL NULL.
    if (model.getProductId() != null) {
      statement.bindString(1, model.getProductId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Favourite model,
      int start) {
    // start shifts every index; with start 0 the values fill placeholders 1, 2 and 3 in the same
    // order as the INSERT column list.
    if (model.getProductId() != null) {
      statement.bindString(1 + start, model.getProductId());
    } else {
      statement.bindString(1 + start, "");
    }
    // Null createdAt and syncState are bound as SQL NULL, unlike productId, which falls back to
    // "".
    statement.bindNumberOrNull(2 + start, model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindStringOrNull(3 + start, model.getSyncState() != null ? model.getSyncState().name() : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Favourite model) {
    // Placeholders 1 to 3 fill the SET list and placeholder 4 the WHERE clause. Both hold the
    // model's own productId, so the update rewrites the row with that key and never changes the
    // key.
    if (model.getProductId() != null) {
      statement.bindString(1, model.getProductId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindNumberOrNull(2 , model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindStringOrNull(3 , model.getSyncState() != null ? model.getSyncState().name() : null);
    if (model.getProductId() != null) {
      statement.bindString(4 , model.getProductId());
    } else {
      statement.bindString(4, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Favourite model) {
    // Same null rules as bindToInsertStatement, with backticked keys matching the quoted column
    // names.
    if (model.getProductId() != null) {
      values.put("`productId`", model.getProductId());
    } else {
      values.put("`productId`", "");
    }
    values.put("`createdAt`", model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
    values.put("`syncState`", model.getSyncState() != null ? model.getSyncState().name() : null);
  }

  @Override
  protected CacheableListModelSaver<Favourite> createListModelSaver() {
    // Wrapping the plain saver lets list saves go through the same cache bookkeeping as single
    // saves.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Favourite model, DatabaseWrapper wrapper) {
    // Counts rows whose productId matches the model's; hasData is true when that count is above
    // zero.
    return SQLite.selectCountOf().from(Favourite.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Favourite model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Here a null productId goes to eq as it is, instead of being replaced with "" as the bind
    // methods do.
    clause.and(productId.eq(model.getProductId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. createdAt is
    // INTEGER because dateConverter stores a Long.
    return "CREATE TABLE IF NOT EXISTS `Favourite`(`productId` TEXT, `createdAt` INTEGER, `syncState` TEXT, PRIMARY KEY(`productId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Favourite` WHERE `productId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Favourite` SET `productId`=?,`createdAt`=?,`syncState`=? WHERE `productId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Favourite`(`productId`,`createdAt`,`syncState`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Favourite`";
  }

  @Override
  public final Class<Favourite> getModelClass() {
    return Favourite.class;
  }

  @Override
  public final void load(Favourite model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    // The model is cached only after super.load has filled it, so the key is the productId read
    // from the database.
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      Favourite model) {
    // A missing or NULL productId column gives "", the same value the bind methods write for a
    // null key.
    model.setProductId(cursor.getStringOrDefault("productId", ""));
    int index_createdAt = cursor.getColumnIndex("createdAt");
    // getColumnIndex returns -1 when the cursor lacks the column. A projection without createdAt,
    // or a NULL value, leaves the model's createdAt unchanged.
    if(index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
    }
    int index_syncState = cursor.getColumnIndex("syncState");
    if(index_syncState != -1 && !cursor.isNull(index_syncState)) {
      // An unknown stored name, such as one for a removed enum constant, leaves the model's current
      // syncState instead of failing the whole load.
      try {
        model.setSyncState(SyncState.valueOf(cursor.getString(index_syncState)));
      } catch (IllegalArgumentException e) {
        // syncState is non-null, so it keeps its current value.
      }
    }
  }

  @Override
  public final boolean delete(Favourite model) {
    // The cache entry is dropped before the database delete runs, so it is gone even when the
    // delete returns false.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final boolean delete(Favourite model,
      DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Favourite model) {
    long rowId = super.insert(model);
    // The model is cached whatever row id the insert returns.
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final long insert(Favourite model,
      DatabaseWrapper wrapper) {
    long rowId = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(Favourite model) {
    // The variable holds save's boolean result; the model is cached whether it is true or false.
    boolean rowId = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(Favourite model,
      DatabaseWrapper wrapper) {
    boolean rowId = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean update(Favourite model) {
    boolean rowId = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean update(Favourite model,
      DatabaseWrapper wrapper) {
    boolean rowId = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean cachingEnabled() {
    // Returning true is what makes ModelAdapter use the caching columns, the cacheable loaders and
    // the list saver above.
    return true;
  }

  @Override
  public final Favourite newInstance() {
    // Loaders call this for an empty Favourite before loadFromCursor fills it.
    return new Favourite();
  }
}
