/*
 * Maps Product objects to and from the SQLite table `Product` through DBFlow's ModelAdapter, with
 * the string column id as both primary key and model-cache key. Four things must list the twelve
 * columns in the same order: ALL_COLUMN_PROPERTIES, the INSERT and UPDATE query strings, and the
 * bind methods, because bind position n fills the nth placeholder. Writes run through the base
 * adapter. After each insert, save, update or load, the model is put in the model cache under its
 * id, and each delete removes it from the cache first. Reads fill a Product from a FlowCursor by
 * column name, turning the stored storedAt number back into a Date through a shared DateConverter.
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

public final class Product_Table extends ModelAdapter<Product> {
  /**
   * Typed column handles used to build queries; the second argument is the unquoted column name as
   * it appears in the table.
   */
  public static final Property<String> name =
      new Property<String>(Product.class, "name");

  public static final Property<Float> rating =
      new Property<Float>(Product.class, "rating");

  public static final Property<Integer> ratingCount =
      new Property<Integer>(Product.class, "ratingCount");

  public static final Property<String> imageUrl =
      new Property<String>(Product.class, "imageUrl");

  public static final Property<String> description =
      new Property<String>(Product.class, "description");

  public static final Property<String> deeplink =
      new Property<String>(Product.class, "deeplink");

  public static final Property<String> linkAudiobook =
      new Property<String>(Product.class, "linkAudiobook");

  public static final Property<String> linkPodcast =
      new Property<String>(Product.class, "linkPodcast");

  public static final Property<String> linkCycle =
      new Property<String>(Product.class, "linkCycle");

  public static final Property<String> id =
      new Property<String>(Product.class, "id");

  /**
   * storedAt is a Date in the model but a Long in the table. The getter finds the converter
   * through the adapter instance registered with FlowManager, so this static field can exist
   * before any adapter is constructed.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt =
      new TypeConvertedProperty<Long, Date>(Product.class, "storedAt", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(
                Class<?> modelClass) {
              return ((Product_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
          });

  public static final Property<String> linkSelf =
      new Property<String>(Product.class, "linkSelf");

  /**
   * Same order as the columns in getCompiledStatementQuery and getCreationQuery; reordering one
   * without the others misaligns bound values.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name, rating, ratingCount, imageUrl, description, deeplink, linkAudiobook, linkPodcast, linkCycle, id, storedAt, linkSelf};
  /**
   * Set once in the constructor from the holder's converter for Date, then used by binding, by
   * loadFromCursor and by the storedAt property getter.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Product_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // The cache is keyed on the single column id, the same value produced by
    // getCachingColumnValueFromCursor and getCachingColumnValueFromModel.
    return new String[]{
            "`id`"
    };
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // These loaders look rows up in the model cache by their single id key instead of always
    // building new Product objects.
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<Product>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads the raw id string, without the "" default that loadFromCursor applies to id.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final Class<Product> getModelClass() {
    return Product.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both name and `name` match the backticked labels. Any other column name
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`name`":{
        return name;
      }
      case "`rating`":{
        return rating;
      }
      case "`ratingCount`":{
        return ratingCount;
      }
      case "`imageUrl`":{
        return imageUrl;
      }
      case "`description`":{
        return description;
      }
      case "`deeplink`":{
        return deeplink;
      }
      case "`linkAudiobook`":{
        return linkAudiobook;
      }
      case "`linkPodcast`":{
        return linkPodcast;
      }
      case "`linkCycle`":{
        return linkCycle;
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
                                    Product model) {
    // A null id is bound as an empty string, the same value insert and update store for a null id.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                    Product model, int start) {
    // start offsets every position so these values can follow other bound arguments. With start 0,
    // name fills placeholder 1 and linkSelf fills 12, as in getCompiledStatementQuery.
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindString(start + 1, "");
    }
    // rating, ratingCount, description, deeplink, the three link columns after it and storedAt may
    // be stored as SQL NULL. name, imageUrl, id and linkSelf store "" instead of null.
    statement.bindFloatOrNull(start + 2, model.getRating());
    statement.bindNumberOrNull(start + 3, model.getRatingCount());
    if (model.getImageUrl() != null) {
      statement.bindString(start + 4, model.getImageUrl());
    } else {
      statement.bindString(start + 4, "");
    }
    statement.bindStringOrNull(start + 5, model.getDescription());
    statement.bindStringOrNull(start + 6, model.getDeeplink());
    statement.bindStringOrNull(start + 7, model.getLinkAudiobook());
    statement.bindStringOrNull(start + 8, model.getLinkPodcast());
    statement.bindStringOrNull(start + 9, model.getLinkCycle());
    if (model.getId() != null) {
      statement.bindString(start + 10, model.getId());
    } else {
      statement.bindString(start + 10, "");
    }
    // The converter only sees non-null dates; a null storedAt is bound as NULL.
    statement.bindNumberOrNull(start + 11, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 12, model.getLinkSelf());
    } else {
      statement.bindString(start + 12, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Product model) {
    // Applies the same null rules as bindToInsertStatement, keyed by backticked column names.
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`rating`", model.getRating());
    values.put("`ratingCount`", model.getRatingCount());
    values.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
    values.put("`description`", model.getDescription());
    values.put("`deeplink`", model.getDeeplink());
    values.put("`linkAudiobook`", model.getLinkAudiobook());
    values.put("`linkPodcast`", model.getLinkPodcast());
    values.put("`linkCycle`", model.getLinkCycle());
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
                                    Product model) {
    // Positions 1 to 12 fill the SET list in insert column order, and position 13 fills the WHERE
    // clause.
    if (model.getName() != null) {
      statement.bindString(1, model.getName());
    } else {
      statement.bindString(1, "");
    }
    statement.bindFloatOrNull(2, model.getRating());
    statement.bindNumberOrNull(3, model.getRatingCount());
    if (model.getImageUrl() != null) {
      statement.bindString(4, model.getImageUrl());
    } else {
      statement.bindString(4, "");
    }
    statement.bindStringOrNull(5, model.getDescription());
    statement.bindStringOrNull(6, model.getDeeplink());
    statement.bindStringOrNull(7, model.getLinkAudiobook());
    statement.bindStringOrNull(8, model.getLinkPodcast());
    statement.bindStringOrNull(9, model.getLinkCycle());
    if (model.getId() != null) {
      statement.bindString(10, model.getId());
    } else {
      statement.bindString(10, "");
    }
    statement.bindNumberOrNull(11, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(12, model.getLinkSelf());
    } else {
      statement.bindString(12, "");
    }
    // The WHERE value is the model's current id, so the row rewritten is the one whose key equals
    // that id.
    if (model.getId() != null) {
      statement.bindString(13, model.getId());
    } else {
      statement.bindString(13, "");
    }
  }

  @Override
  protected CacheableListModelSaver<Product> createListModelSaver() {
    // Wraps the single-model saver so that saving a list also puts each model in the cache.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Product model, DatabaseWrapper wrapper) {
    // Counts rows matching the id clause; hasData is true when that count is above zero.
    return SQLite.selectCountOf().from(Product.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Product model) {
    return model.getId();
  }

  @Override
  public final Object getCachingId(Product model) {
    // The cache key is the id string itself and is null when the model has no id.
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Product model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void load(Product model, DatabaseWrapper wrapper) {
    // The base load refreshes the model's fields from the database, and the model is then cached
    // under its id.
    super.load(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Product model) {
    // Columns are looked up by name. A missing or NULL column gives "" for name, imageUrl, id and
    // linkSelf, and null for rating, ratingCount and the one-argument string reads.
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setRating(cursor.getFloatOrDefault("rating", null));
    model.setRatingCount(cursor.getIntOrDefault("ratingCount", null));
    model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setDeeplink(cursor.getStringOrDefault("deeplink"));
    model.setLinkAudiobook(cursor.getStringOrDefault("linkAudiobook"));
    model.setLinkPodcast(cursor.getStringOrDefault("linkPodcast"));
    model.setLinkCycle(cursor.getStringOrDefault("linkCycle"));
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_storedAt= cursor.getColumnIndex("storedAt");
    // When the column is absent (index -1) or NULL, storedAt is not set, so the model keeps
    // whatever date it already held.
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final Product newInstance() {
    return new Product();
  }

  @Override
  public final boolean delete(Product model) {
    // The cache entry goes before the row is deleted, so it is removed even when the delete
    // returns false.
    this.getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Product model) {
    // The local id holds the base insert's numeric result, not the product's string id.
    long id = super.insert(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Product model) {
    // The model is cached whatever save returns.
    boolean exists = super.save(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Product model) {
    boolean successful = super.update(model);
    this.getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean delete(Product model, DatabaseWrapper wrapper) {
    this.getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Product model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Product model, DatabaseWrapper wrapper) {
    boolean exists = super.save(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Product model, DatabaseWrapper wrapper) {
    boolean successful = super.update(model, wrapper);
    this.getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean cachingEnabled() {
    // Turns on the model cache that the loaders and the write overrides above fill and clear.
    return true;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders in ALL_COLUMN_PROPERTIES order, filled by bindToInsertStatement.
    return "INSERT INTO `Product`(`name`,`rating`,`ratingCount`,`imageUrl`,`description`,`deeplink`,`linkAudiobook`,`linkPodcast`,`linkCycle`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key. IF NOT EXISTS leaves an existing table, and its rows, untouched on
    // repeated calls.
    return "CREATE TABLE IF NOT EXISTS `Product`(`name` TEXT, `rating` REAL, `ratingCount` INTEGER, `imageUrl` TEXT, `description` TEXT, `deeplink` TEXT, `linkAudiobook` TEXT, `linkPodcast` TEXT, `linkCycle` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is filled by bindToDeleteStatement with the id, or "" when the id is
    // null.
    return "DELETE FROM `Product` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Product`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Product` SET `name`=?,`rating`=?,`ratingCount`=?,`imageUrl`=?,`description`=?,`deeplink`=?,`linkAudiobook`=?,`linkPodcast`=?,`linkCycle`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }
}
