/*
 * Maps Audiobook objects to and from the SQLite table `Audiobook` through DBFlow's ModelAdapter
 * contract. It declares a typed Property for each column and binds model fields into prepared
 * INSERT, UPDATE and DELETE statements. The bind positions must match the placeholder order in the
 * SQL strings near the end. Rows read back through loadFromCursor become Audiobook instances.
 * Every write, load and delete also keeps a model cache keyed by `id` in step. Insert, save,
 * update and delete then pass the same operation on to the model's Attachment and ProductReview
 * lists through their own adapters.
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
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Adapter for one table, built with a DatabaseHolder so that it can take the shared Date converter
 * when it is constructed.
 */
public final class Audiobook_Table extends ModelAdapter<Audiobook> {

  /**
   * Each Property names a column of the `Audiobook` table and is used to build typed query
   * conditions, for example id.eq(...) in getPrimaryConditionClause. The string must match the
   * column name in getCreationQuery.
   */
  public static final Property<String> name = new Property<>(Audiobook.class, "name");

  public static final Property<String> description =
      new Property<>(Audiobook.class, "description");

  public static final Property<Float> rating = new Property<>(Audiobook.class, "rating");

  public static final Property<Integer> ratingCount =
      new Property<>(Audiobook.class, "ratingCount");

  public static final Property<String> imageUrl = new Property<>(Audiobook.class, "imageUrl");

  public static final Property<String> sampleUrl = new Property<>(Audiobook.class, "sampleUrl");

  public static final Property<Integer> durationInM =
      new Property<>(Audiobook.class, "durationInM");

  public static final Property<Integer> sampleDurationInM =
      new Property<>(Audiobook.class, "sampleDurationInM");

  public static final Property<String> alert = new Property<>(Audiobook.class, "alert");

  public static final Property<String> id = new Property<>(Audiobook.class, "id");

  /**
   * storedAt is a Date in the model and a Long in the database. A static field cannot reach the
   * per-adapter converter, so the getter looks up the registered adapter instance through
   * FlowManager each time the converter is needed.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<>(
      Audiobook.class, "storedAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((Audiobook_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<String> linkSelf = new Property<>(Audiobook.class, "linkSelf");

  /**
   * Same order as the columns in the INSERT and CREATE statements; getAllColumnProperties returns
   * this array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name, description, rating, ratingCount, imageUrl, sampleUrl, durationInM, sampleDurationInM, alert, id, storedAt, linkSelf};

  /**
   * Converts storedAt between Date and its long database value; it is shared by every bind and
   * load method below.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Audiobook_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast throws ClassCastException if the holder's converter registered for Date is not a
    // DateConverter.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Audiobook> getModelClass() {
    return Audiobook.class;
  }

  @Override
  public final String getTableName() {
    return "`Audiobook`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "rating" and "`rating`" reach the
    // "`rating`" case. A name from another table reaches the default case and throws.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch(name) {
      case "`name`": {
        return Audiobook_Table.name;
      }
      case "`description`": {
        return Audiobook_Table.description;
      }
      case "`rating`": {
        return Audiobook_Table.rating;
      }
      case "`ratingCount`": {
        return Audiobook_Table.ratingCount;
      }
      case "`imageUrl`": {
        return Audiobook_Table.imageUrl;
      }
      case "`sampleUrl`": {
        return Audiobook_Table.sampleUrl;
      }
      case "`durationInM`": {
        return Audiobook_Table.durationInM;
      }
      case "`sampleDurationInM`": {
        return Audiobook_Table.sampleDurationInM;
      }
      case "`alert`": {
        return Audiobook_Table.alert;
      }
      case "`id`": {
        return Audiobook_Table.id;
      }
      case "`storedAt`": {
        return Audiobook_Table.storedAt;
      }
      case "`linkSelf`": {
        return Audiobook_Table.linkSelf;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Binds the key to the single placeholder in "DELETE FROM `Audiobook` WHERE `id`=?". A null id
   * is bound as "", so the statement targets a row whose id is the empty string.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Audiobook model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  /**
   * Positions run from start+1 to start+12 in the column order of getCompiledStatementQuery. With
   * start = 0, name goes to 1 and linkSelf to 12. A null name, description, imageUrl, id or
   * linkSelf is stored as "". A null rating, ratingCount, sampleUrl, alert or storedAt is stored
   * as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Audiobook model, int start) {
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindString(start + 1, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(start + 2, model.getDescription());
    } else {
      statement.bindString(start + 2, "");
    }
    statement.bindFloatOrNull(start + 3, model.getRating());
    statement.bindNumberOrNull(start + 4, model.getRatingCount());
    if (model.getImageUrl() != null) {
      statement.bindString(start + 5, model.getImageUrl());
    } else {
      statement.bindString(start + 5, "");
    }
    statement.bindStringOrNull(start + 6, model.getSampleUrl());
    statement.bindLong(start + 7, model.getDurationInM());
    statement.bindLong(start + 8, model.getSampleDurationInM());
    statement.bindStringOrNull(start + 9, model.getAlert());
    if (model.getId() != null) {
      statement.bindString(start + 10, model.getId());
    } else {
      statement.bindString(start + 10, "");
    }
    // The Date becomes its long database value; a null Date stays NULL instead of reaching the
    // converter.
    statement.bindNumberOrNull(start + 11, model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 12, model.getLinkSelf());
    } else {
      statement.bindString(start + 12, "");
    }
  }

  /**
   * ContentValues counterpart of bindToInsertStatement. It keeps the same empty-string and NULL
   * rules and uses backtick-quoted column names as keys.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Audiobook model) {
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`description`", model.getDescription() != null ? model.getDescription() : "");
    values.put("`rating`", model.getRating());
    values.put("`ratingCount`", model.getRatingCount());
    values.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : "");
    values.put("`sampleUrl`", model.getSampleUrl());
    values.put("`durationInM`", model.getDurationInM());
    values.put("`sampleDurationInM`", model.getSampleDurationInM());
    values.put("`alert`", model.getAlert());
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? global_typeConverterDateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  /**
   * Positions 1 to 12 fill the SET list of getUpdateStatementQuery and position 13 fills the WHERE
   * `id`=?. The id is bound twice, so the row is matched and rewritten under the model's current
   * id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Audiobook model) {
    if (model.getName() != null) {
      statement.bindString(1, model.getName());
    } else {
      statement.bindString(1, "");
    }
    if (model.getDescription() != null) {
      statement.bindString(2, model.getDescription());
    } else {
      statement.bindString(2, "");
    }
    statement.bindFloatOrNull(3, model.getRating());
    statement.bindNumberOrNull(4, model.getRatingCount());
    if (model.getImageUrl() != null) {
      statement.bindString(5, model.getImageUrl());
    } else {
      statement.bindString(5, "");
    }
    statement.bindStringOrNull(6, model.getSampleUrl());
    statement.bindLong(7, model.getDurationInM());
    statement.bindLong(8, model.getSampleDurationInM());
    statement.bindStringOrNull(9, model.getAlert());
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
    // The WHERE key follows the same null-to-"" rule as position 10, so SET and WHERE carry the
    // same value.
    if (model.getId() != null) {
      statement.bindString(13, model.getId());
    } else {
      statement.bindString(13, "");
    }
  }

  /**
   * Counts rows that match the primary-key clause; any matching row makes hasData return true.
   */
  @Override
  public final boolean exists(Audiobook model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(Audiobook.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  /**
   * The cache key is the raw id, which may be null here even though writes store a null id as "".
   */
  @Override
  public final Object getCachingColumnValueFromModel(Audiobook model) {
    return model.getId();
  }

  /**
   * Reads the key from a raw row so the cacheable loaders can find an already cached instance
   * before building a new one.
   */
  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  /**
   * List saves go through the cacheable saver, which wraps the single-model saver.
   */
  @Override
  protected CacheableListModelSaver<Audiobook> createListModelSaver() {
    return new CacheableListModelSaver<>(getModelSaver());
  }

  /**
   * Loaders keyed on the single `id` column, so query results can reuse cached Audiobook
   * instances.
   */
  @Override
  public final ListModelLoader createListModelLoader() {
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<>(getModelClass());
  }

  /**
   * Matches by `id` alone, the table's only key column; used by exists and by the base class.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Audiobook model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * After the base class fills the model from the database, the instance is cached under its id.
   */
  @Override
  public final void load(Audiobook model, DatabaseWrapper databaseWrapper) {
    super.load(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  /**
   * Missing or NULL values fall back to "" for name, description, imageUrl, id and linkSelf, and
   * to null for rating and ratingCount. sampleUrl, durationInM, sampleDurationInM and alert use
   * the cursor's no-argument defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Audiobook model) {
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setDescription(cursor.getStringOrDefault("description", ""));
    model.setRating(cursor.getFloatOrDefault("rating", null));
    model.setRatingCount(cursor.getIntOrDefault("ratingCount", null));
    model.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
    model.setSampleUrl(cursor.getStringOrDefault("sampleUrl"));
    model.setDurationInM(cursor.getIntOrDefault("durationInM"));
    model.setSampleDurationInM(cursor.getIntOrDefault("sampleDurationInM"));
    model.setAlert(cursor.getStringOrDefault("alert"));
    model.setId(cursor.getStringOrDefault("id", ""));
    // getColumnIndex returns -1 when the result set has no storedAt column. In that case, or when
    // the value is NULL, storedAt is left as it was on the model.
    final int columnIndexStoredAt = cursor.getColumnIndex("storedAt");
    if (columnIndexStoredAt != -1 && !cursor.isNull(columnIndexStoredAt)) {
      model.setStoredAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(columnIndexStoredAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
    // The results of these two getters are discarded, so any effect comes from the Audiobook
    // getters themselves.
    model.getAttachments();
    model.getReviews();
  }

  /**
   * The cache entry is removed before the row is deleted. Each non-null child list is then
   * deleted, and its reference is set to null so the model no longer holds rows that are gone.
   */
  @Override
  public final boolean delete(Audiobook model) {
    getModelCache().removeModel(getCachingId(model));
    boolean deleted = super.delete(model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).deleteAll(model.getAttachments());
    }
    model.setAttachments(null);
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).deleteAll(model.getReviews());
    }
    model.setReviews(null);
    return deleted;
  }

  /**
   * The parent row is written and cached before its children are inserted. The returned value is
   * the parent insert's result only; child results are not checked.
   */
  @Override
  public final long insert(Audiobook model) {
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).insertAll(model.getAttachments());
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).insertAll(model.getReviews());
    }
    return id;
  }

  /**
   * Same order as insert: save the row, cache it, then save the attachments and reviews. A null
   * child list is skipped.
   */
  @Override
  public final boolean save(Audiobook model) {
    boolean saved = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).saveAll(model.getAttachments());
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).saveAll(model.getReviews());
    }
    return saved;
  }

  /**
   * Updates the row, re-caches the model, then updates each non-null child list. The returned flag
   * reflects only the parent row.
   */
  @Override
  public final boolean update(Audiobook model) {
    boolean updated = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).updateAll(model.getAttachments());
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).updateAll(model.getReviews());
    }
    return updated;
  }

  /**
   * Same steps as insert(Audiobook), but every child write receives the caller's DatabaseWrapper,
   * so all writes use one connection.
   */
  @Override
  public final long insert(Audiobook model, DatabaseWrapper databaseWrapper) {
    long id = super.insert(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).insertAll(model.getAttachments(), databaseWrapper);
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).insertAll(model.getReviews(), databaseWrapper);
    }
    return id;
  }

  /**
   * Wrapper variant of save. Children are saved on the same DatabaseWrapper as the parent.
   */
  @Override
  public final boolean save(Audiobook model, DatabaseWrapper databaseWrapper) {
    boolean saved = super.save(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).saveAll(model.getAttachments(), databaseWrapper);
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).saveAll(model.getReviews(), databaseWrapper);
    }
    return saved;
  }

  /**
   * Wrapper variant of update. Child updates use the passed DatabaseWrapper.
   */
  @Override
  public final boolean update(Audiobook model, DatabaseWrapper databaseWrapper) {
    boolean updated = super.update(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).updateAll(model.getAttachments(), databaseWrapper);
    }
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).updateAll(model.getReviews(), databaseWrapper);
    }
    return updated;
  }

  /**
   * Wrapper variant of delete. The cache entry goes first, then the row, then the child lists on
   * the same wrapper, and their references are cleared.
   */
  @Override
  public final boolean delete(Audiobook model, DatabaseWrapper databaseWrapper) {
    getModelCache().removeModel(getCachingId(model));
    boolean deleted = super.delete(model, databaseWrapper);
    if (model.getAttachments() != null) {
      FlowManager.getModelAdapter(Attachment.class).deleteAll(model.getAttachments(), databaseWrapper);
    }
    model.setAttachments(null);
    if (model.getReviews() != null) {
      FlowManager.getModelAdapter(ProductReview.class).deleteAll(model.getReviews(), databaseWrapper);
    }
    model.setReviews(null);
    return deleted;
  }

  /**
   * Empty instance that the loaders fill through loadFromCursor.
   */
  @Override
  public final Audiobook newInstance() {
    return new Audiobook();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Returning true makes the base class use the model cache that the load, write and delete
   * methods above keep up to date.
   */
  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  /**
   * Single caching column; its value comes from getCachingColumnValueFromModel or
   * getCachingColumnValueFromCursor.
   */
  @Override
  public final String[] createCachingColumns() {
    return new String[]{"`id`"};
  }

  /**
   * Twelve placeholders, bound by bindToInsertStatement in this exact column order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Audiobook`(`name`,`description`,`rating`,`ratingCount`,`imageUrl`,`sampleUrl`,`durationInM`,`sampleDurationInM`,`alert`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * `id` is a TEXT primary key, so inserting a second row with the same id fails in SQLite; save
   * goes through the base class instead.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Audiobook`(`name` TEXT, `description` TEXT, `rating` REAL, `ratingCount` INTEGER, `imageUrl` TEXT, `sampleUrl` TEXT, `durationInM` INTEGER, `sampleDurationInM` INTEGER, `alert` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Twelve SET placeholders plus the WHERE key make thirteen, matching bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Audiobook` SET `name`=?,`description`=?,`rating`=?,`ratingCount`=?,`imageUrl`=?,`sampleUrl`=?,`durationInM`=?,`sampleDurationInM`=?,`alert`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  /**
   * One placeholder, filled by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Audiobook` WHERE `id`=?";
  }
}
