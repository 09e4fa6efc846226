/*
 * Maps Categories objects to the two-column `Categories` table keyed by linkSelf, which also keys
 * the model cache. Bind methods fill the prepared statements in the column order of the SQL
 * strings, and loadFromCursor reads the columns back. Each insert, save and update writes the
 * parent row, caches the model, then passes the list from getItems(), when not null, to the
 * Category adapter's matching bulk call. Each delete evicts the cache entry, deletes the parent
 * row, deletes the items through the Category adapter and finally sets the model's items to null.
 * The overloads taking a DatabaseWrapper hand that same wrapper to the child bulk calls.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;

/**
 * Maps {@link Categories} to the `Categories` table; its items are stored through the {@link Category} adapter.
 */
public final class Categories_Table extends ModelAdapter<Categories> {


  public static final Property<String> linkSelf =
      new Property<String>(Categories.class, "linkSelf");

  public static final Property<Integer> count =
      new Property<Integer>(Categories.class, "count");

  /**
   * Same order as the columns in the INSERT and CREATE statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{linkSelf,count};

  /**
   * No type converters are needed here, so only the database definition is taken.
   */
  public Categories_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Categories> getModelClass() {
    return Categories.class;
  }

  @Override
  public final String getTableName() {
    return "`Categories`";
  }

  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Categories> createListModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Categories>(getModelSaver());
  }

  /**
   * Single-key cacheable loaders fit because the cache key is the single linkSelf column.
   */
  @Override
  public final CacheableListModelLoader createListModelLoader() {
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<Categories>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<Categories>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final boolean exists(Categories model, DatabaseWrapper wrapper) {
    // Counts rows whose linkSelf equals the model's, so the result is true when such a row exists.
    return SQLite.selectCountOf()
            .from(getModelClass())
            .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks first, so "count" and "`count`" reach the same case; any
    // other name throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`linkSelf`": {
        return linkSelf;
      }
      case "`count`": {
        return count;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Categories model, int start) {
    // A null linkSelf is bound as an empty string, so that value becomes the row's primary key.
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 1, model.getLinkSelf());
    } else {
      statement.bindString(start + 1, "");
    }
    // count is bound as a long with no null branch.
    statement.bindLong(start + 2, model.getCount());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Categories model) {
    // Keys are the backtick-quoted column names, with the same null-to-empty-string rule for
    // linkSelf.
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
    values.put("`count`", model.getCount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Categories model) {
    if (model.getLinkSelf() != null) {
      statement.bindString(1, model.getLinkSelf());
    } else {
      statement.bindString(1, "");
    }
    statement.bindLong(2, model.getCount());
    // Slot 3 is the WHERE linkSelf=? parameter; the row is located by the same key written into
    // slot 1.
    if (model.getLinkSelf() != null) {
      statement.bindString(3, model.getLinkSelf());
    } else {
      statement.bindString(3, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Categories model) {
    // Binds the single WHERE linkSelf=? parameter of the delete query.
    if (model.getLinkSelf() != null) {
      statement.bindString(1, model.getLinkSelf());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Categories model) {
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
    // count is read with no fallback argument, unlike linkSelf, which defaults to an empty string.
    model.setCount(cursor.getIntOrDefault("count"));
    {
      // getItems() is called and its result discarded, so any work that getter does runs as part
      // of loading the row.
      model.getItems();
    }
  }

  @Override
  public final Categories newInstance() {
    return new Categories();
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[]{
        "`linkSelf`"
    };
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads linkSelf straight from the cursor so the loader can look up a cached model before
    // building a new one.
    return cursor.getString(cursor.getColumnIndex("linkSelf"));
  }

  @Override
  public final Object getCachingColumnValueFromModel(Categories model) {
    return model.getLinkSelf();
  }

  @Override
  public final Object getCachingId(Categories model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Categories model) {
    OperatorGroup clause = OperatorGroup.clause();
    // This linkSelf equality is the condition exists uses, and the base class uses it to locate
    // this model's row.
    clause.and(linkSelf.eq(model.getLinkSelf()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Categories`(`linkSelf`,`count`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // linkSelf is the primary key, matching the cache key and the WHERE clauses of the update and
    // delete queries.
    return "CREATE TABLE IF NOT EXISTS `Categories`(`linkSelf` TEXT, `count` INTEGER, PRIMARY KEY(`linkSelf`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Categories` SET `linkSelf`=?,`count`=? WHERE `linkSelf`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Categories` WHERE `linkSelf`=?";
  }

  @Override
  public final void load(Categories model, DatabaseWrapper wrapper) {
    // After the row is reloaded, the model is (re)stored under its linkSelf in the cache; the
    // items are not touched here.
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final boolean delete(Categories model) {
    // Eviction happens first, and the items are deleted whatever the parent delete returned.
    getModelCache().removeModel(getCachingId(model));
    boolean deleted = super.delete(model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).deleteAll(model.getItems());
    }
    // Clearing the list means a later save or update of this model passes no items to the Category
    // adapter.
    model.setItems(null);
    return deleted;
  }

  @Override
  public final long insert(Categories model) {
    // The parent row is written before the items; the returned id is the parent's, not any item's.
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).insertAll(model.getItems());
    }
    return id;
  }

  @Override
  public final boolean save(Categories model) {
    // Items go through saveAll whatever saved is, and the model is cached either way.
    boolean saved = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).saveAll(model.getItems());
    }
    return saved;
  }

  @Override
  public final boolean update(Categories model) {
    boolean updated = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).updateAll(model.getItems());
    }
    return updated;
  }

  @Override
  public final long insert(Categories model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      // Passing the same wrapper runs the child inserts on the database handle the caller supplied
      // for the parent.
      FlowManager.getModelAdapter(Category.class).insertAll(model.getItems(),wrapper);
    }
    return id;
  }

  @Override
  public final boolean save(Categories model, DatabaseWrapper wrapper) {
    boolean saved = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).saveAll(model.getItems(),wrapper);
    }
    return saved;
  }

  @Override
  public final boolean update(Categories model, DatabaseWrapper wrapper) {
    boolean updated = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).updateAll(model.getItems(), wrapper);
    }
    return updated;
  }

  @Override
  public final boolean delete(Categories model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    // Same order as the delete without a wrapper: evict, delete the parent, delete the items on
    // the same wrapper, then clear the list.
    boolean deleted = super.delete(model, wrapper);
    if (model.getItems() != null) {
      FlowManager.getModelAdapter(Category.class).deleteAll(model.getItems(), wrapper);
    }
    model.setItems(null);
    return deleted;
  }
}
