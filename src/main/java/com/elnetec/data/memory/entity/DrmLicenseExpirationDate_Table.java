/*
 * Maps DrmLicenseExpirationDate objects to a two-column SQLite table through DBFlow. The columns
 * are keyId, the primary key, and expiresAt, a Date stored as INTEGER through a DateConverter. The
 * bind methods copy model fields into the insert, update and delete statements whose SQL appears
 * near the end, in matching placeholder order, and loadFromCursor reads a row back into a model.
 * Each write, load and delete also updates a model cache keyed by keyId, so objects from the
 * cacheable loaders reflect what was last written through this adapter.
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

public final class DrmLicenseExpirationDate_Table extends ModelAdapter<DrmLicenseExpirationDate> {


  public static final Property<String> keyId = new Property<>(DrmLicenseExpirationDate.class, "keyId");

  /**
   * Converts between the model's Date and the stored Long with the DateConverter of the adapter
   * FlowManager holds for this model class. It works only after that adapter instance has been
   * constructed.
   */
  public static final TypeConvertedProperty<Long, Date> expiresAt = new TypeConvertedProperty<>(DrmLicenseExpirationDate.class, "expiresAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((DrmLicenseExpirationDate_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  /**
   * keyId comes before expiresAt, the same order as the insert SQL and the bind positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{keyId,expiresAt};

  private final DateConverter global_typeConverterDateConverter;

  public DrmLicenseExpirationDate_Table(DatabaseHolder dbFlowDatabase, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Requires the converter registered for Date in the database holder to be a DateConverter; a
    // different type makes the cast throw.
    global_typeConverterDateConverter = (DateConverter) dbFlowDatabase.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<DrmLicenseExpirationDate> getModelClass() {
    return DrmLicenseExpirationDate.class;
  }

  @Override
  public final String getTableName() {
    return "`DrmLicenseExpirationDate`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // After quoting, both keyId and `keyId` match; any other column name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`keyId`": {
        return keyId;
      }
      case "`expiresAt`": {
        return expiresAt;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * With start 0, keyId binds to placeholder 1 and expiresAt to 2 of getCompiledStatementQuery,
   * and a larger start shifts both. A null keyId is written as an empty string, so every model
   * with a null key maps to the same primary key value.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      DrmLicenseExpirationDate model, int start) {
    if (model.getKeyId() != null) {
      statement.bindString(1 + start, model.getKeyId());
    } else {
      statement.bindString(1 + start, "");
    }
    // A null expiresAt is bound as SQL NULL; otherwise the converter's Long is stored.
    statement.bindNumberOrNull(2 + start, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      DrmLicenseExpirationDate model) {
    // ContentValues takes the quoted column names and the same null rules as the statement
    // binding.
    contentValues.put("`keyId`", model.getKeyId() != null ? model.getKeyId() : "");
    contentValues.put("`expiresAt`", model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  /**
   * Placeholders 1 and 2 are the SET values and 3 is the WHERE key. keyId fills both 1 and 3, so
   * an update for keyId "k1" changes only expiresAt on the row whose keyId is "k1".
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DrmLicenseExpirationDate model) {
    if (model.getKeyId() != null) {
      statement.bindString(1, model.getKeyId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindNumberOrNull(2, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
    if (model.getKeyId() != null) {
      statement.bindString( 3, model.getKeyId());
    } else {
      statement.bindString( 3, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DrmLicenseExpirationDate model) {
    if (model.getKeyId() != null) {
      statement.bindString(1, model.getKeyId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final String getCreationQuery() {
    // With keyId as primary key there is at most one expiry row per key. A second plain insert
    // with the same keyId is rejected, while save or update changes its expiresAt instead.
    return "CREATE TABLE IF NOT EXISTS `DrmLicenseExpirationDate`(`keyId` TEXT, `expiresAt` INTEGER, PRIMARY KEY(`keyId`))";
  }

  @Override
  protected ListModelSaver<DrmLicenseExpirationDate> createListModelSaver() {
    return new ListModelSaver<DrmLicenseExpirationDate>(getModelSaver());
  }

  @Override
  public final boolean exists(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    // The row exists when the count of rows matching the keyId condition is non-zero.
    return SQLite.selectCountOf().from(DrmLicenseExpirationDate.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(DrmLicenseExpirationDate model) {
    return model.getKeyId();
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[]{"`keyId`"};
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("keyId"));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      DrmLicenseExpirationDate model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(keyId.eq(model.getKeyId()));
    return clause;
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final Object getCachingId(DrmLicenseExpirationDate model) {
    return getCachingColumnValueFromModel(model);
  }

  /**
   * Reloads the model from its row, then caches it under its keyId.
   */
  @Override
  public final void load(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      DrmLicenseExpirationDate model) {
    // A missing or NULL keyId loads as an empty string, the value the bind methods write for a
    // null key.
    model.setKeyId(cursor.getStringOrDefault("keyId", ""));
    int index_expiresAt = cursor.getColumnIndex("expiresAt");
    // If expiresAt is missing or NULL, the setter is not called, so the model keeps whatever value
    // it already held.
    if (index_expiresAt != -1 && !cursor.isNull(index_expiresAt)) {
      model.setExpiresAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_expiresAt)));
    }
  }

  @Override
  public final DrmLicenseExpirationDate newInstance() {
    return new DrmLicenseExpirationDate();
  }

  /**
   * The cache entry is dropped first, so even a failed delete leaves no cached copy under this
   * keyId.
   */
  @Override
  public final boolean delete(DrmLicenseExpirationDate model) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(DrmLicenseExpirationDate model) {
    // The model is cached after the write regardless of the result returned. save, update and the
    // wrapper overloads below do the same.
    long ret = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean save(DrmLicenseExpirationDate model) {
    boolean ret = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean update(DrmLicenseExpirationDate model) {
    boolean ret = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean delete(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    long ret = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean save(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    boolean ret = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final boolean update(DrmLicenseExpirationDate model, DatabaseWrapper wrapper) {
    boolean ret = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return ret;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DrmLicenseExpirationDate` SET `keyId`=?,`expiresAt`=? WHERE `keyId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DrmLicenseExpirationDate` WHERE `keyId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DrmLicenseExpirationDate`(`keyId`,`expiresAt`) VALUES (?,?)";
  }

  /**
   * Both loaders check each row's keyId against the model cache and reuse an object already cached
   * for that key.
   */
  @Override
  public final SingleModelLoader createSingleModelLoader(
      ) {
    return new CacheableModelLoader<DrmLicenseExpirationDate>(getModelClass());
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    return new CacheableListModelLoader<DrmLicenseExpirationDate>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
