/*
 * Maps `Category` objects to rows of the `Category` SQLite table and keeps a model cache keyed by
 * the `id` column. Insert, update and delete statements are bound by position in the column order
 * of the query strings. A null `name`, `linkProductList`, `id` or `linkSelf` is written as an
 * empty string, while the other text columns store NULL. `storedAt` goes through a `DateConverter`
 * taken from the database holder at construction. Each insert, save, update and load puts the
 * model into the cache after the superclass call, and each delete removes it first, so cacheable
 * loaders can return cached instances by id.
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

/**
 * One adapter instance serves the table; the static properties below reach instance state, such as
 * the date converter, by looking this adapter up through `FlowManager`.
 */
public final class Category_Table extends ModelAdapter<Category> {

  /**
   * Converts the {@code storedAt} column between {@link Date} and its stored {@code Long} value.
   */
  private final DateConverter dateConverter;

  /**
   * Each property names a column exactly as it appears in the creation query, so conditions built
   * from it refer to real columns.
   */
  public static final Property<String> name = new Property<String>(Category.class, "name");

  public static final Property<String> imageUrl = new Property<String>(Category.class, "imageUrl");

  public static final Property<Integer> count = new Property<Integer>(Category.class, "count");

  public static final Property<String> translationKey = new Property<String>(Category.class, "translationKey");

  public static final Property<String> linkParentCategory = new Property<String>(Category.class, "linkParentCategory");

  public static final Property<String> linkSubcategoryList = new Property<String>(Category.class, "linkSubcategoryList");

  public static final Property<String> linkProductList = new Property<String>(Category.class, "linkProductList");

  public static final Property<String> id = new Property<String>(Category.class, "id");

  /**
   * The property is static but the converter is an instance field, so the getter fetches the
   * registered adapter for the model class and reads its `dateConverter` when a conversion is
   * needed.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<Long, Date>(Category.class, "storedAt", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      @SuppressWarnings("unchecked")
      public final TypeConverter getTypeConverter(
          Class<?> modelClass) {
        return ((Category_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    }
  );

  public static final Property<String> linkSelf = new Property<String>(Category.class, "linkSelf");

  /**
   * The order here matches the column order of the insert query and of the binding positions 1 to
   * 10.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name, imageUrl, count, translationKey, linkParentCategory, linkSubcategoryList, linkProductList, id, storedAt, linkSelf};

  public Category_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The converter registered for `Date` in the holder must be a `DateConverter`, otherwise this
    // cast throws `ClassCastException` when the adapter is built.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Unquoted names are wrapped in backticks, so both "name" and "`name`" match the first case;
    // any name not in the table throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`name`":
        return name;
      case "`imageUrl`":
        return imageUrl;
      case "`count`":
        return count;
      case "`translationKey`":
        return translationKey;
      case "`linkParentCategory`":
        return linkParentCategory;
      case "`linkSubcategoryList`":
        return linkSubcategoryList;
      case "`linkProductList`":
        return linkProductList;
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
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      Category category, int start) {
    // Positions are offset by `start`, so with `start` 0 the ten values fill placeholders 1 to 10
    // in insert-query order; a null name binds "" rather than NULL.
    if (category.getName() != null) {
      sqLiteStatement.bindString(start + 1, category.getName());
    } else {
      sqLiteStatement.bindString(start + 1, "");
    }

    // Unlike `name`, these columns keep a null as SQL NULL.
    sqLiteStatement.bindStringOrNull(start + 2, category.getImageUrl());
    sqLiteStatement.bindLong(start + 3, category.getCount());
    sqLiteStatement.bindStringOrNull(start + 4, category.getTranslationKey());
    sqLiteStatement.bindStringOrNull(start + 5, category.getLinkParentCategory());
    sqLiteStatement.bindStringOrNull(start + 6, category.getLinkSubcategoryList());
    if (category.getLinkProductList() != null) {
      sqLiteStatement.bindString(start + 7, category.getLinkProductList());
    } else {
      sqLiteStatement.bindString(start + 7, "");
    }

    if (category.getId() != null) {
      sqLiteStatement.bindString(start + 8, category.getId());
    } else {
      sqLiteStatement.bindString(start + 8, "");
    }

    // The date becomes its stored `Long` form through the converter; a null date binds NULL.
    sqLiteStatement.bindNumberOrNull(start + 9, (category.getStoredAt() != null ? dateConverter.getDBValue(category.getStoredAt()) : null));
    if (category.getLinkSelf() != null) {
      sqLiteStatement.bindString(start + 10, category.getLinkSelf());
    } else {
      sqLiteStatement.bindString(start + 10, "");
    }

  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      Category category) {
    // Positions 1 to 10 fill the SET list of the update query, and position 11 fills its WHERE
    // clause.
    if (category.getName() != null) {
      sqLiteStatement.bindString(1, category.getName());
    } else {
      sqLiteStatement.bindString(1, "");
    }

    sqLiteStatement.bindStringOrNull(2, category.getImageUrl());
    sqLiteStatement.bindLong(3, category.getCount());
    sqLiteStatement.bindStringOrNull(4, category.getTranslationKey());
    sqLiteStatement.bindStringOrNull(5, category.getLinkParentCategory());
    sqLiteStatement.bindStringOrNull(6, category.getLinkSubcategoryList());
    if (category.getLinkProductList() != null) {
      sqLiteStatement.bindString(7, category.getLinkProductList());
    } else {
      sqLiteStatement.bindString(7, "");
    }

    if (category.getId() != null) {
      sqLiteStatement.bindString(8, category.getId());
    } else {
      sqLiteStatement.bindString(8, "");
    }

    sqLiteStatement.bindNumberOrNull(9, (category.getStoredAt() != null ? dateConverter.getDBValue(category.getStoredAt()) : null));
    if (category.getLinkSelf() != null) {
      sqLiteStatement.bindString(10, category.getLinkSelf());
    } else {
      sqLiteStatement.bindString(10, "");
    }

    // The WHERE value comes from the same current id as the SET value, so an update only reaches
    // the row whose id equals the model's id now. A null id matches a row stored with an empty id.
    if (category.getId() != null) {
      sqLiteStatement.bindString(11, category.getId());
    } else {
      sqLiteStatement.bindString(11, "");
    }

  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      Category category) {
    // A null id binds "", matching the empty-string id that insert stores for a null id.
    if (category.getId() != null) {
      sqLiteStatement.bindString(1, category.getId());
    } else {
      sqLiteStatement.bindString(1, "");
    }

  }

  @Override
  public final void bindToInsertValues(ContentValues values, Category category) {
    // Keys carry backtick quoting, and null handling mirrors the statement bindings: empty strings
    // for `name`, `linkProductList`, `id` and `linkSelf`, nulls elsewhere.
    values.put("`name`", category.getName() != null ? category.getName() : "");
    values.put("`imageUrl`", category.getImageUrl());
    values.put("`count`", category.getCount());
    values.put("`translationKey`", category.getTranslationKey());
    values.put("`linkParentCategory`", category.getLinkParentCategory());
    values.put("`linkSubcategoryList`", category.getLinkSubcategoryList());
    values.put("`linkProductList`", category.getLinkProductList() != null ? category.getLinkProductList() : "");
    values.put("`id`", category.getId() != null ? category.getId() : "");
    values.put("`storedAt`", category.getStoredAt() != null ? dateConverter.getDBValue(category.getStoredAt()) : null);
    values.put("`linkSelf`", category.getLinkSelf() != null ? category.getLinkSelf() : "");
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // The cacheable loaders consult the model cache by the caching column before building new
    // `Category` objects from the cursor.
    return new CacheableListModelLoader<Category>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new CacheableModelLoader<Category>(getModelClass());
  }

  @Override
  protected CacheableListModelSaver<Category> createListModelSaver() {
    // Wraps the adapter's own saver so that saving a list also keeps the cache in step.
    return new CacheableListModelSaver<Category>(getModelSaver());
  }

  @Override
  public final boolean exists(Category category, DatabaseWrapper wrapper) {
    // Counts rows that match the id condition; the result is true when at least one row with this
    // id exists.
    return SQLite.selectCountOf().from(Category.class).where(getPrimaryConditionClause(category)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Category category) {
    return category.getId();
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads the raw id string from the cursor, which is the same key that
    // `getCachingColumnValueFromModel` yields for a loaded model.
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final Object getCachingId(Category category) {
    return getCachingColumnValueFromModel(category);
  }

  /**
   * Only `id` identifies a cached model, which agrees with the primary key in the creation query.
   */
  @Override
  public final String[] createCachingColumns() {
    return new String[]{"`id`"};
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Category category) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the single `id` column, so the condition is just `id = ?` with the
    // model's current id.
    clause.and(id.eq(category.getId()));
    return clause;
  }

  @Override
  public final void load(Category category, DatabaseWrapper wrapper) {
    super.load(category, wrapper);
    // After the superclass fills the model from the database, it is cached under its id so later
    // cacheable loads return this same instance.
    getModelCache().addModel(getCachingId(category), category);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Category category) {
    // Columns that are missing or NULL yield "" for `name`, `linkProductList`, `id` and
    // `linkSelf`, the same defaults used when writing, and the no-default form for the rest.
    category.setName(cursor.getStringOrDefault("name", ""));
    category.setImageUrl(cursor.getStringOrDefault("imageUrl"));
    category.setCount(cursor.getIntOrDefault("count"));
    category.setTranslationKey(cursor.getStringOrDefault("translationKey"));
    category.setLinkParentCategory(cursor.getStringOrDefault("linkParentCategory"));
    category.setLinkSubcategoryList(cursor.getStringOrDefault("linkSubcategoryList"));
    category.setLinkProductList(cursor.getStringOrDefault("linkProductList", ""));
    category.setId(cursor.getStringOrDefault("id", ""));
    // `storedAt` is set only when the column exists and is not NULL; otherwise the model keeps
    // whatever date it already held.
    int index_storedAt = cursor.getColumnIndex("storedAt");
    if(index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      category.setStoredAt(dateConverter.getModelValue(cursor.getLong(index_storedAt)));
    }
    category.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final Category newInstance() {
    return new Category();
  }

  @Override
  public final boolean delete(Category category) {
    // The cache entry is dropped before the row is deleted, so it is gone even when the delete
    // reports false.
    getModelCache().removeModel(getCachingId(category));
    return super.delete(category);
  }

  @Override
  public final long insert(Category category) {
    // The model is cached whatever row id the insert returns, and that result is passed back
    // unchanged.
    long result = super.insert(category);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean save(Category category) {
    // The cache is refreshed after the save regardless of its boolean result.
    boolean result = super.save(category);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean update(Category category) {
    boolean result = super.update(category);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean delete(Category category, DatabaseWrapper wrapper) {
    // Same order as the single-argument delete: evict from the cache first, then delete through
    // the given wrapper.
    getModelCache().removeModel(getCachingId(category));
    return super.delete(category, wrapper);
  }

  @Override
  public final long insert(Category category, DatabaseWrapper wrapper) {
    // These wrapper overloads mirror the single-argument forms, running the write on the given
    // database and then caching the model by id.
    long result = super.insert(category, wrapper);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean save(Category category, DatabaseWrapper wrapper) {
    boolean result = super.save(category, wrapper);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean update(Category category, DatabaseWrapper wrapper) {
    boolean result = super.update(category, wrapper);
    getModelCache().addModel(getCachingId(category), category);
    return result;
  }

  @Override
  public final boolean cachingEnabled() {
    // Returning true makes the adapter use the cacheable loaders and saver above instead of plain
    // ones.
    return true;
  }

  @Override
  public final Class<Category> getModelClass() {
    return Category.class;
  }

  @Override
  public final String getTableName() {
    return "`Category`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The ten placeholders take their values from `bindToInsertStatement` in this order.
    return "INSERT INTO `Category`(`name`,`imageUrl`,`count`,`translationKey`,`linkParentCategory`,`linkSubcategoryList`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `id` is the only primary key column. Because a null id is bound as an empty string, a
    // category without an id is keyed by ''.
    return "CREATE TABLE IF NOT EXISTS `Category`(`name` TEXT, `imageUrl` TEXT, `count` INTEGER, `translationKey` TEXT, `linkParentCategory` TEXT, `linkSubcategoryList` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eleventh placeholder is the WHERE id, bound at position 11 in `bindToUpdateStatement`.
    return "UPDATE `Category` SET `name`=?,`imageUrl`=?,`count`=?,`translationKey`=?,`linkParentCategory`=?,`linkSubcategoryList`=?,`linkProductList`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletion matches on id alone, bound at position 1 by `bindToDeleteStatement`.
    return "DELETE FROM `Category` WHERE `id`=?";
  }
}
