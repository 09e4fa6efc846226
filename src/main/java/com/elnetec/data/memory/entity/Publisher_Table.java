/*
 * Maps Publisher objects to and from the SQLite table `Publisher` for DBFlow. Rows are keyed, and
 * cached in the model cache, by the string column id. The five columns name, linkProductList, id,
 * storedAt and linkSelf appear in one fixed order that the property array, the INSERT and UPDATE
 * strings and every bind method share. Inserts, saves, updates and loads call the base adapter
 * first and then cache the model under its id. Deletes uncache first and then delete the row.
 * storedAt crosses between Date and a Long column through a DateConverter taken from the database
 * holder.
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
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class Publisher_Table extends ModelAdapter<Publisher> {
  public static final Property<String> name =
      new Property<String>(Publisher.class, "name");

  public static final Property<String> linkProductList =
      new Property<String>(Publisher.class, "linkProductList");

  public static final Property<String> id =
      new Property<String>(Publisher.class, "id");

  /**
   * The converter getter is resolved lazily through FlowManager's registered Publisher adapter,
   * since the static field is created before any adapter instance.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt =
      new TypeConvertedProperty<Long, Date>(Publisher.class, "storedAt", true,
          new TypeConvertedProperty.TypeConverterGetter(){
            @Override
            public TypeConverter getTypeConverter(
                Class<?> modelClass) {
              return ((Publisher_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
          });

  public static final Property<String> linkSelf =
      new Property<String>(Publisher.class, "linkSelf");

  /**
   * Order here must match the column order of the INSERT query and of the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name, linkProductList, id, storedAt, linkSelf};
  /**
   * Obtained from the holder in the constructor; the storedAt property, binding and cursor reads
   * all use this one instance.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Publisher_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // id is the only caching column; both getCachingColumnValue methods return its value.
    return new String[]{
            "`id`"
    };
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // Cache-aware loaders that check the model cache by id before creating new Publisher objects.
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<Publisher>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Returns the cursor's id string as is, without the "" default used by loadFromCursor.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final Class<Publisher> getModelClass() {
    return Publisher.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts a column name with or without backticks and throws IllegalArgumentException for
    // names not in this table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`name`":{
        return name;
      }
      case "`linkProductList`":{
        return linkProductList;
      }
      case "`id`":{
        return id;
      }
      case "`storedAt`":{
        return storedAt;
      }
      case "`linkSelf`":{
        return linkSelf;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                    Publisher model) {
    // A null id is bound as "", matching the value insert and update write for a null id.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                    Publisher model, int start) {
    // Positions are relative to start; with start 0, name is placeholder 1 and linkSelf is 5.
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindString(start + 1, "");
    }
    // Only linkProductList and storedAt can be stored as SQL NULL; name, id and linkSelf fall back
    // to "".
    statement.bindStringOrNull(start + 2, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(start + 3, model.getId());
    } else {
      statement.bindString(start + 3, "");
    }
    // Non-null dates go through the converter to a Long; a null date binds NULL.
    statement.bindNumberOrNull(start + 4, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 5, model.getLinkSelf());
    } else {
      statement.bindString(start + 5, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Publisher model) {
    // ContentValues form of the insert binding, with the same fallbacks to "" and the same NULL
    // columns.
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`linkProductList`", model.getLinkProductList());
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                    Publisher model) {
    // Placeholders 1 to 5 set every column, including id itself, in insert order.
    if (model.getName() != null) {
      statement.bindString(1, model.getName());
    } else {
      statement.bindString(1, "");
    }
    statement.bindStringOrNull(2, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(3, model.getId());
    } else {
      statement.bindString(3, "");
    }
    statement.bindNumberOrNull(4, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(5, model.getLinkSelf());
    } else {
      statement.bindString(5, "");
    }
    // Sixth placeholder is the WHERE id, taken from the model's current id or "" when it is null.
    if (model.getId() != null) {
      statement.bindString(6, model.getId());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  protected CacheableListModelSaver<Publisher> createListModelSaver() {
    // List saves go through the cacheable saver, so every saved Publisher also lands in the cache.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Publisher model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's id.
    return SQLite.selectCountOf().from(Publisher.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Publisher model) {
    return model.getId();
  }

  @Override
  public final Object getCachingId(Publisher model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Publisher model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void load(Publisher model, DatabaseWrapper wrapper) {
    // After the base reload from the database, the model is cached under its id.
    super.load(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Publisher model) {
    // Missing or NULL columns give "" for name, id and linkSelf and null for linkProductList.
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setLinkProductList(cursor.getStringOrDefault("linkProductList"));
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_storedAt= cursor.getColumnIndex("storedAt");
    // Skipped when storedAt is absent or NULL, leaving the model's existing value in place.
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final Publisher newInstance() {
    return new Publisher();
  }

  @Override
  public final boolean delete(Publisher model) {
    // Uncached first, so the entry is gone even if no row is deleted.
    this.getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Publisher model) {
    // Returns the base insert's numeric result; the string id is unaffected.
    long id = super.insert(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Publisher model) {
    // Cached regardless of the boolean result.
    boolean exists = super.save(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Publisher model) {
    boolean successful = super.update(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean delete(Publisher model, DatabaseWrapper wrapper) {
    this.getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Publisher model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Publisher model, DatabaseWrapper wrapper) {
    boolean exists = super.save(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Publisher model, DatabaseWrapper wrapper) {
    boolean successful = super.update(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean cachingEnabled() {
    // Enables the model cache used by the cacheable loaders and the write overrides.
    return true;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders in the same order as ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `Publisher`(`name`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key; IF NOT EXISTS makes repeated creation calls leave the existing table
    // as it is.
    return "CREATE TABLE IF NOT EXISTS `Publisher`(`name` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Publisher` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Publisher`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five SET placeholders followed by one WHERE placeholder, matching bindToUpdateStatement's
    // six bindings.
    return "UPDATE `Publisher` SET `name`=?,`linkProductList`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }
}
