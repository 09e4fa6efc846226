/*
 * Maps ProductReview objects to and from the ProductReview SQLite table for DBFlow. It names
 * eleven columns, holds the SQL text for create, insert, update and delete, and binds model fields
 * to statement parameters in one fixed column order. Reads go through loadFromCursor, which fills
 * a model from a cursor row and rebuilds the two foreign-key references as bare Audiobook and Pack
 * objects that hold only an id. Every save, insert, update, load and delete override here also
 * touches an in-memory model cache keyed by the id column, and the single and list loaders look in
 * that cache. Both Date columns are stored as Long through one DateConverter taken from the
 * database holder when the adapter is built.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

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

import java.util.Date;

/**
 * The field order and the bind order below must stay in step with the three query strings: adding
 * or moving a column means changing ALL_COLUMN_PROPERTIES, every bind method, loadFromCursor and
 * each query together.
 */
public final class ProductReview_Table extends ModelAdapter<com.elnetec.data.memory.entity.ProductReview> {
  /**
   * Each Property pairs the model class with a column name for query building, as in id.eq(...)
   * inside getPrimaryConditionClause.
   */
  public static final Property<java.lang.String> productId = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "productId");

  public static final Property<java.lang.String> status = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "status");

  public static final Property<java.lang.String> review = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "review");

  public static final Property<java.lang.String> author = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "author");

  /**
   * Read and written as a Date but stored as a Long. The getter finds this adapter through
   * FlowManager and returns its dateConverter, so the converter is looked up at query time instead
   * of when the static field is created, which happens before any adapter instance exists.
   */
  public static final TypeConvertedProperty<java.lang.Long, java.util.Date> reviewedAt = new TypeConvertedProperty<>(com.elnetec.data.memory.entity.ProductReview.class, "reviewedAt",true,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        java.lang.Class<?> modelClass) {
      return ((ProductReview_Table)FlowManager.getInstanceAdapter(modelClass)).dateConverter;
    }
  });

  public static final Property<java.lang.Integer> rating = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "rating");

  public static final Property<java.lang.String> fkAudiobook_id = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "fkAudiobook_id");

  public static final Property<java.lang.String> fkPack_id = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "fkPack_id");

  public static final Property<java.lang.String> id = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "id");

  /**
   * Uses the same lookup and the same shared dateConverter as reviewedAt.
   */
  public static final TypeConvertedProperty<java.lang.Long, java.util.Date> storedAt = new TypeConvertedProperty<>(com.elnetec.data.memory.entity.ProductReview.class, "storedAt",true,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        java.lang.Class<?> modelClass) {
      return ((ProductReview_Table)FlowManager.getInstanceAdapter(modelClass)).dateConverter;
    }
  });

  public static final Property<java.lang.String> linkSelf = new Property<>(com.elnetec.data.memory.entity.ProductReview.class, "linkSelf");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery, and as parameters
   * 1 to 11 in the insert and update binds.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{productId,status,review,author,reviewedAt,rating,fkAudiobook_id,fkPack_id,id,storedAt,linkSelf};

  /**
   * Set once in the constructor and shared by both date columns; the static converted properties
   * reach it only through the registered adapter instance.
   */
  private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

  public ProductReview_Table(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder,
      com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder's converter for Date to be a DateConverter; any other registered
    // type makes construction throw ClassCastException.
    dateConverter = (com.raizlabs.android.dbflow.converter.DateConverter)databaseHolder.getTypeConverterForClass(java.util.Date.class);
  }

  @Override
  public final java.lang.Class<com.elnetec.data.memory.entity.ProductReview> getModelClass() {
    return com.elnetec.data.memory.entity.ProductReview.class;
  }

  @Override
  public final java.lang.String[] createCachingColumns() {
    // id is the single caching key. The cursor path and the model path both read this column, so a
    // key taken from a row matches the key taken from an object.
    return new java.lang.String[]{"`id`"};
  }

  @Override
  public final Property getProperty(java.lang.String columnName) {
    // Normalize the name to its backtick-quoted form before matching
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive. For example, "rating" is quoted to "`rating`" and
    // returns rating, while a name this table lacks, such as "title", throws
    // IllegalArgumentException.
    switch(columnName) {
      case "`productId`": {
        return productId;
      }
      case "`status`": {
        return status;
      }
      case "`review`": {
        return review;
      }
      case "`author`": {
        return author;
      }
      case "`reviewedAt`": {
        return reviewedAt;
      }
      case "`rating`": {
        return rating;
      }
      case "`fkAudiobook_id`": {
        return fkAudiobook_id;
      }
      case "`fkPack_id`": {
        return fkPack_id;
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
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
      com.elnetec.data.memory.entity.ProductReview model) {
    // Only the single placeholder of DELETE ... WHERE `id`=? is bound. A null id binds an empty
    // string, so the delete matches a row whose id is empty, the same value the insert binds for a
    // null id.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
      com.elnetec.data.memory.entity.ProductReview model, int start) {
    // Each index is the column position plus start, so the insert can bind into a statement whose
    // earlier placeholders are already taken; with start 0, productId goes to 1 and linkSelf to
    // 11. Null text fields are written as empty strings, not SQL NULL.
    if (model.getProductId() != null) {
      statement.bindString(1 + start, model.getProductId());
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.getStatus() != null) {
      statement.bindString(2 + start, model.getStatus());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getReview() != null) {
      statement.bindString(3 + start, model.getReview());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getAuthor() != null) {
      statement.bindString(4 + start, model.getAuthor());
    } else {
      statement.bindString(4 + start, "");
    }
    // Dates go through dateConverter to a Long. A null date binds SQL NULL, unlike the text
    // columns.
    statement.bindNumberOrNull(5 + start, model.getReviewedAt() != null ? dateConverter.getDBValue(model.getReviewedAt()) : null);
    // rating is an Integer, so a null rating binds SQL NULL.
    statement.bindNumberOrNull(6 + start, model.getRating());
    // Only the referenced Audiobook's id is stored. A missing reference binds NULL, and so does a
    // reference whose own id is null, through bindStringOrNull.
    if (model.getFkAudiobook() != null) {
      statement.bindStringOrNull(7 + start, model.getFkAudiobook().getId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getFkPack() != null) {
      statement.bindStringOrNull(8 + start, model.getFkPack().getId());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getId() != null) {
      statement.bindString(9 + start, model.getId());
    } else {
      statement.bindString(9 + start, "");
    }
    statement.bindNumberOrNull(10 + start, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(11 + start, model.getLinkSelf());
    } else {
      statement.bindString(11 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
      com.elnetec.data.memory.entity.ProductReview model) {
    // Parameters 1 to 11 follow the SET list of getUpdateStatementQuery. They use the same order
    // and null rules as the insert bind, but with no start offset.
    if (model.getProductId() != null) {
      statement.bindString(1, model.getProductId());
    } else {
      statement.bindString(1, "");
    }
    if (model.getStatus() != null) {
      statement.bindString(2, model.getStatus());
    } else {
      statement.bindString(2, "");
    }
    if (model.getReview() != null) {
      statement.bindString(3, model.getReview());
    } else {
      statement.bindString(3, "");
    }
    if (model.getAuthor() != null) {
      statement.bindString(4, model.getAuthor());
    } else {
      statement.bindString(4, "");
    }
    statement.bindNumberOrNull(5, model.getReviewedAt() != null ? dateConverter.getDBValue(model.getReviewedAt()) : null);
    statement.bindNumberOrNull(6, model.getRating());
    if (model.getFkAudiobook() != null) {
      statement.bindStringOrNull(7, model.getFkAudiobook().getId());
    } else {
      statement.bindNull(7);
    }
    if (model.getFkPack() != null) {
      statement.bindStringOrNull(8, model.getFkPack().getId());
    } else {
      statement.bindNull(8);
    }
    if (model.getId() != null) {
      statement.bindString(9, model.getId());
    } else {
      statement.bindString(9, "");
    }
    statement.bindNumberOrNull(10, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(11, model.getLinkSelf());
    } else {
      statement.bindString(11, "");
    }
    // Primary key for the WHERE clause
    if (model.getId() != null) {
      // id is bound at 9 for SET and again at 12 for WHERE, so the update writes back the same key
      // it matches. A null id matches rows whose id is empty.
      statement.bindString(12, model.getId());
    } else {
      statement.bindString(12, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      com.elnetec.data.memory.entity.ProductReview model) {
    // Same null handling as the statement binds: text becomes "", the dates and rating stay null,
    // and each foreign key holds either the referenced id or an explicit null.
    values.put("`productId`", model.getProductId() != null ? model.getProductId() : "");
    values.put("`status`", model.getStatus() != null ? model.getStatus() : "");
    values.put("`review`", model.getReview() != null ? model.getReview() : "");
    values.put("`author`", model.getAuthor() != null ? model.getAuthor() : "");
    values.put("`reviewedAt`", model.getReviewedAt() != null ? dateConverter.getDBValue(model.getReviewedAt()) : null);
    values.put("`rating`", model.getRating());
    if (model.getFkAudiobook() != null) {
      // If the Audiobook is present but its id is null, put stores null for this column.
      values.put("`fkAudiobook_id`", model.getFkAudiobook().getId());
    } else {
      values.putNull("`fkAudiobook_id`");
    }
    if (model.getFkPack() != null) {
      values.put("`fkPack_id`", model.getFkPack().getId());
    } else {
      values.putNull("`fkPack_id`");
    }
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<com.elnetec.data.memory.entity.ProductReview> createListModelSaver() {
    // List saves wrap this adapter's model saver in the cache-aware list saver.
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<com.elnetec.data.memory.entity.ProductReview>(getModelSaver());
  }

  @Override
  public final boolean exists(com.elnetec.data.memory.entity.ProductReview model,
      DatabaseWrapper wrapper) {
    // Runs a COUNT over rows that match the primary-key clause and is true when that query returns
    // data for this id.
    return SQLite.selectCountOf()
    .from(com.elnetec.data.memory.entity.ProductReview.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final java.lang.Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads id by name from the current row. The cacheable loaders use this value to find an
    // already cached model for that row.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final java.lang.Object getCachingColumnValueFromModel(
      com.elnetec.data.memory.entity.ProductReview model) {
    return model.getId();
  }

  @Override
  public final java.lang.Object getCachingId(com.elnetec.data.memory.entity.ProductReview model) {
    // The caching id is the model's id string, the same key the cursor path produces. For example,
    // a review with id "r1" is cached and looked up under "r1".
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      com.elnetec.data.memory.entity.ProductReview model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id makes up the key, so exists and reload by model match on id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void load(com.elnetec.data.memory.entity.ProductReview model, DatabaseWrapper wrapper) {
    // After the base load refills the model from its row, the model is stored in the cache under
    // its id, replacing any earlier entry for that key.
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      com.elnetec.data.memory.entity.ProductReview model) {
    // A NULL or absent text column becomes "", which mirrors the binds that write "" for null
    // strings.
    model.setProductId(cursor.getStringOrDefault("productId", ""));
    model.setStatus(cursor.getStringOrDefault("status", ""));
    model.setReview(cursor.getStringOrDefault("review", ""));
    model.setAuthor(cursor.getStringOrDefault("author", ""));
    // A NULL or absent date column leaves the model's current value as it is and does not set
    // null, so a reused model instance keeps its earlier date.
    int index_reviewedAt = cursor.getColumnIndex("reviewedAt");
    if (index_reviewedAt != -1 && !cursor.isNull(index_reviewedAt)) {
      model.setReviewedAt(dateConverter.getModelValue(cursor.getLong(index_reviewedAt)));
    }
    // With a null default, a NULL rating column gives a null Integer.
    model.setRating(cursor.getIntOrDefault("rating", null));
    int index_fkAudiobook = cursor.getColumnIndex("fkAudiobook_id");
    if (index_fkAudiobook != -1 && !cursor.isNull(index_fkAudiobook)) {
      // Only a stub Audiobook carrying the id is built; none of its other fields are loaded here.
      // The reference is set to null when the column is NULL or absent.
      model.setFkAudiobook(new Audiobook());
      model.getFkAudiobook().setId(cursor.getString(index_fkAudiobook));
    } else {
      model.setFkAudiobook(null);
    }
    int index_fkPack = cursor.getColumnIndex("fkPack_id");
    if (index_fkPack != -1 && !cursor.isNull(index_fkPack)) {
      model.setFkPack(new Pack());
      model.getFkPack().setId(cursor.getString(index_fkPack));
    } else {
      model.setFkPack(null);
    }
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_storedAt = cursor.getColumnIndex("storedAt");
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(dateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final com.elnetec.data.memory.entity.ProductReview newInstance() {
    return new com.elnetec.data.memory.entity.ProductReview();
  }

  @Override
  public final void reloadRelationships(com.elnetec.data.memory.entity.ProductReview model,
      FlowCursor cursor) {
    // Uses the same foreign-key rebuild as loadFromCursor, but refreshes only the two references
    // from the row and leaves every other field untouched.
    int index_fkAudiobook = cursor.getColumnIndex("fkAudiobook_id");
    if (index_fkAudiobook != -1 && !cursor.isNull(index_fkAudiobook)) {
      model.setFkAudiobook(new Audiobook());
      model.getFkAudiobook().setId(cursor.getString(index_fkAudiobook));
    } else {
      model.setFkAudiobook(null);
    }
    int index_fkPack = cursor.getColumnIndex("fkPack_id");
    if (index_fkPack != -1 && !cursor.isNull(index_fkPack)) {
      model.setFkPack(new Pack());
      model.getFkPack().setId(cursor.getString(index_fkPack));
    } else {
      model.setFkPack(null);
    }
  }

  @Override
  public final boolean delete(com.elnetec.data.memory.entity.ProductReview model) {
    // The cache entry is removed before the database delete runs, so it is gone whether or not the
    // delete returns true.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(com.elnetec.data.memory.entity.ProductReview model) {
    // The model is cached after the base insert returns, whatever row id comes back, and that row
    // id is passed on to the caller.
    long rowId = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(com.elnetec.data.memory.entity.ProductReview model) {
    // Follows the same pattern: the model is cached and then the base result is returned, whether
    // it was true or false.
    boolean successful = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean update(com.elnetec.data.memory.entity.ProductReview model) {
    boolean successful = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean delete(com.elnetec.data.memory.entity.ProductReview model,
      DatabaseWrapper wrapper) {
    // Same cache order as the single-argument delete, but runs against the given database wrapper,
    // such as one inside a transaction.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(com.elnetec.data.memory.entity.ProductReview model,
      DatabaseWrapper wrapper) {
    // Same as the single-argument insert, run through the given wrapper.
    long rowId = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return rowId;
  }

  @Override
  public final boolean save(com.elnetec.data.memory.entity.ProductReview model,
      DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean update(com.elnetec.data.memory.entity.ProductReview model,
      DatabaseWrapper wrapper) {
    boolean successful = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean cachingEnabled() {
    // Turns on the cache paths above, so the loaders made in createSingleModelLoader and
    // createListModelLoader consult the cache by id.
    return true;
  }

  @Override
  public final java.lang.String getCreationQuery() {
    // id is the primary key. The foreign keys point at the id column of the Audiobook and Pack
    // tables, whose names are fetched from FlowManager each time this is called, and NO ACTION
    // means parent updates and deletes are not cascaded to review rows.
    return "CREATE TABLE IF NOT EXISTS `ProductReview`(`productId` TEXT, `status` TEXT, `review` TEXT, `author` TEXT, `reviewedAt` INTEGER, `rating` INTEGER, `fkAudiobook_id` TEXT, `fkPack_id` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkAudiobook_id`) REFERENCES "
        + FlowManager.getTableName(Audiobook.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`fkPack_id`) REFERENCES "
        + FlowManager.getTableName(Pack.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final java.lang.String getCompiledStatementQuery() {
    // Eleven placeholders in ALL_COLUMN_PROPERTIES order, filled by bindToInsertStatement at index
    // plus start.
    return "INSERT INTO `ProductReview`(`productId`,`status`,`review`,`author`,`reviewedAt`,`rating`,`fkAudiobook_id`,`fkPack_id`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final java.lang.String getDeleteStatementQuery() {
    return "DELETE FROM `ProductReview` WHERE `id`=?";
  }

  @Override
  public final java.lang.String getTableName() {
    return "`ProductReview`";
  }

  @Override
  public final java.lang.String getUpdateStatementQuery() {
    // Twelve placeholders: eleven SET values, then the id for WHERE, all filled by
    // bindToUpdateStatement.
    return "UPDATE `ProductReview` SET `productId`=?,`status`=?,`review`=?,`author`=?,`reviewedAt`=?,`rating`=?,`fkAudiobook_id`=?,`fkPack_id`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader createSingleModelLoader() {
    // Looks for a cached model under the row's single id key before building a new one from the
    // row.
    return new SingleKeyCacheableModelLoader<com.elnetec.data.memory.entity.ProductReview>(getModelClass());
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader createListModelLoader() {
    // List counterpart of the single loader, reusing a cached instance for each row id it finds in
    // the cache.
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<com.elnetec.data.memory.entity.ProductReview>(getModelClass());
  }
}
