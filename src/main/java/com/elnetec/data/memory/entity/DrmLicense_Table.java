/*
 * Maps DrmLicense objects to and from a two-column SQLite table keyed by keyId, for the DBFlow
 * ORM. The bind methods fill the placeholders of the insert, update and delete SQL strings
 * declared near the end, and loadFromCursor reads rows back. The byte[] offlineLicenseKeySetId is
 * stored as TEXT, so it passes through one ByteArrayConverter in both directions. Caching is on,
 * with keyId as the cache id: each insert, save, update and load puts the model into the adapter's
 * model cache after the database call, and each delete removes it before.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.converters.ByteArrayConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;

public final class DrmLicense_Table extends ModelAdapter<DrmLicense> {
  /**
   * Primary key and the only caching column, so its value is both the row identity and the model
   * cache key.
   */
  public static final Property<String> keyId = new Property<>(DrmLicense.class, "keyId");

  /**
   * String is the database type and byte[] the model type; the getter fetches the registered
   * DrmLicense adapter from FlowManager and returns that adapter's converter instead of holding
   * one of its own.
   */
  public static final TypeConvertedProperty<String, byte[]> offlineLicenseKeySetId = new TypeConvertedProperty<String, byte[]>(DrmLicense.class, "offlineLicenseKeySetId", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((DrmLicense_Table)FlowManager.getInstanceAdapter(table)).typeConverterByteArrayConverter;
    }
  });

  /**
   * Same order as the insert query's columns and the bind indexes 1 and 2.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{keyId,offlineLicenseKeySetId};

  /**
   * One converter per adapter, used by every bind and load method and by the
   * offlineLicenseKeySetId property's getter.
   */
  private final ByteArrayConverter typeConverterByteArrayConverter;

  public DrmLicense_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
    super(databaseHolder);
    typeConverterByteArrayConverter = new ByteArrayConverter();
  }

  @Override
  public final Class<DrmLicense> getModelClass() {
    return DrmLicense.class;
  }

  @Override
  public final String getTableName() {
    return "`DrmLicense`";
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  /**
   * Backquoted, matching how getProperty and the SQL strings quote identifiers.
   */
  @Override
  public final String[] createCachingColumns() {
    return new String[] {"`keyId`"};
  }

  @Override
  public final Object getCachingColumnValueFromModel(DrmLicense model) {
    return model.getKeyId();
  }

  /**
   * Reads the raw key from a row so the cacheable loaders can find the cached model for that row.
   */
  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("keyId"));
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Both loaders are the single-key cacheable kinds, which depend on the one caching column
   * declared above.
   */
  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<DrmLicense>(getModelClass());
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader createListModelLoader() {
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<DrmLicense>(getModelClass());
  }

  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<DrmLicense> createListModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<DrmLicense>(getModelSaver());
  }

  /**
   * For a model whose keyId is "abc" the cache id is the string "abc"; a null keyId gives a null
   * id.
   */
  @Override
  public final Object getCachingId(DrmLicense model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalizes the name to its backquoted form, so keyId and `keyId` reach the same case; any
    // other name throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`keyId`": {
        return keyId;
      }
      case "`offlineLicenseKeySetId`": {
        return offlineLicenseKeySetId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * start shifts every index so this binding can fill placeholders that begin later; with start 0,
   * keyId goes to placeholder 1 and the converted key set id to 2, matching the insert query. A
   * null keyId is bound as an empty string, while a null key set id is bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DrmLicense model, int start) {
    if (model.getKeyId() != null) {
      statement.bindString(1 + start, model.getKeyId());
    } else {
      statement.bindString(1 + start, "");
    }
    statement.bindStringOrNull(2 + start, model.getOfflineLicenseKeySetId() != null ? typeConverterByteArrayConverter.getDBValue(model.getOfflineLicenseKeySetId()) : null);
  }

  /**
   * Same null handling as the statement binding, with backquoted column names as the ContentValues
   * keys.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, DrmLicense model) {
    contentValues.put("`keyId`", model.getKeyId() != null ? model.getKeyId() : "");
    contentValues.put("`offlineLicenseKeySetId`", model.getOfflineLicenseKeySetId() != null ? typeConverterByteArrayConverter.getDBValue(model.getOfflineLicenseKeySetId()) : null);
  }

  /**
   * Binds the SET values to placeholders 1 and 2, then binds keyId again to placeholder 3 for the
   * WHERE clause. The update therefore targets the row whose key equals the model's current keyId.
   */
  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DrmLicense model) {
    if (model.getKeyId() != null) {
      statement.bindString(1, model.getKeyId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindStringOrNull(2, model.getOfflineLicenseKeySetId() != null ? typeConverterByteArrayConverter.getDBValue(model.getOfflineLicenseKeySetId()) : null);
    if (model.getKeyId() != null) {
      statement.bindString(3, model.getKeyId());
    } else {
      statement.bindString(3, "");
    }
  }

  /**
   * Binds only the key, for the single placeholder of the delete query.
   */
  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DrmLicense model) {
    if (model.getKeyId() != null) {
      statement.bindString(1, model.getKeyId());
    } else {
      statement.bindString(1, "");
    }
  }

  /**
   * Counts rows that match the primary condition; returns true when a row with this keyId is
   * present.
   */
  @Override
  public final boolean exists(DrmLicense model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(DrmLicense.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DrmLicense model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(keyId.eq(model.getKeyId()));
    return clause;
  }

  /**
   * A missing or NULL keyId column yields an empty string. The key set id is converted back to
   * byte[] only when its column is present in the cursor and not NULL; otherwise the setter is
   * skipped and the model keeps its previous value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, DrmLicense model) {
    model.setKeyId(cursor.getStringOrDefault("keyId", ""));
    int index_OfflineLicenseKeySetId = cursor.getColumnIndex("offlineLicenseKeySetId");
    if (index_OfflineLicenseKeySetId != -1 && !cursor.isNull(index_OfflineLicenseKeySetId)) {
      model.setOfflineLicenseKeySetId(typeConverterByteArrayConverter.getModelValue(cursor.getString(index_OfflineLicenseKeySetId)));
    }
  }

  /**
   * Once the base class has loaded the model, it is stored in the cache under its keyId.
   */
  @Override
  public final void load(DrmLicense model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  /**
   * The cache entry is removed before the database delete runs, so it is gone even if the delete
   * returns false.
   */
  @Override
  public final boolean delete(DrmLicense model) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  /**
   * The cache is updated after the write whatever the returned row id is; save and update below
   * follow the same pattern.
   */
  @Override
  public final long insert(DrmLicense model) {
    long result = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(DrmLicense model) {
    boolean result = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(DrmLicense model) {
    boolean result = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  /**
   * Same cache handling as delete(model), but the base call runs against the supplied
   * DatabaseWrapper.
   */
  @Override
  public final boolean delete(DrmLicense model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(DrmLicense model, DatabaseWrapper wrapper) {
    long result = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(DrmLicense model, DatabaseWrapper wrapper) {
    boolean result = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(DrmLicense model, DatabaseWrapper wrapper) {
    boolean result = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return result;
  }

  /**
   * keyId is a TEXT primary key; IF NOT EXISTS keeps the statement from failing when the table
   * already exists.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DrmLicense`(`keyId` TEXT, `offlineLicenseKeySetId` TEXT, PRIMARY KEY(`keyId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DrmLicense`(`keyId`,`offlineLicenseKeySetId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key appears in both SET and WHERE, which is why bindToUpdateStatement binds it twice.
    return "UPDATE `DrmLicense` SET `keyId`=?,`offlineLicenseKeySetId`=? WHERE `keyId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DrmLicense` WHERE `keyId`=?";
  }

  /**
   * An empty model that loaders fill through loadFromCursor.
   */
  @Override
  public final DrmLicense newInstance() {
    return new DrmLicense();
  }
}
