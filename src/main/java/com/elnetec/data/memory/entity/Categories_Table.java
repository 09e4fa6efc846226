package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;
import g.m.a.a.g.h.c;
import g.m.a.a.g.h.g_2;
import g.m.a.a.g.h.h_2;

/**
 * Maps {@link Categories} to the `Categories` table; its items are stored through the {@link Category} adapter.
 */
public final class Categories_Table extends ModelAdapter<Categories> {


  public static final b<String> linkSelf =
      new b<String>(Categories.class, "linkSelf");

  public static final b<Integer> count =
      new b<Integer>(Categories.class, "count");

  /**
   * Order matches the INSERT and CREATE column lists and the bind positions below.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{linkSelf,count};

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
  protected g.m.a.a.g.i.a<Categories> createListModelSaver() {
    return new g.m.a.a.g.i.a<Categories>(getModelSaver());
  }

  @Override
  public final c createListModelLoader() {
    return new g.m.a.a.g.h.f_2<Categories>(getModelClass());
  }

  @Override
  public final h_2 createSingleModelLoader() {
    return new g_2<Categories>(getModelClass());
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final boolean exists(Categories model, DatabaseWrapper wrapper) {
    return o_2.b()
            .b(getModelClass())
            .s(getPrimaryConditionClause(model)).h(wrapper);
  }

  @Override
  public final b getProperty(String columnName) {
    columnName = g.m.a.a.g.c.o(columnName);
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

  /**
   * linkSelf goes to start+1 and count to start+2. A null linkSelf is stored as "", so every such
   * model shares one key.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Categories model, int start) {
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 1, model.getLinkSelf());
    } else {
      statement.bindString(start + 1, "");
    }
    statement.bindLong(start + 2, model.getCount());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Categories model) {
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
    values.put("`count`", model.getCount());
  }

  /**
   * linkSelf fills both SET position 1 and WHERE position 3, so an update never moves a row to
   * another key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Categories model) {
    if (model.getLinkSelf() != null) {
      statement.bindString(1, model.getLinkSelf());
    } else {
      statement.bindString(1, "");
    }
    statement.bindLong(2, model.getCount());
    if (model.getLinkSelf() != null) {
      statement.bindString(3, model.getLinkSelf());
    } else {
      statement.bindString(3, "");
    }
  }

  /**
   * A null linkSelf targets the row keyed by "".
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Categories model) {
    if (model.getLinkSelf() != null) {
      statement.bindString(1, model.getLinkSelf());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Categories model) {
    model.setLinkSelf(cursor.Q("linkSelf", ""));
    model.setCount(cursor.s("count"));
    {
      // The returned list is discarded; only the call itself has any effect here.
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

  /**
   * The cache is keyed by linkSelf, the same column as the primary key.
   */
  @Override
  public final String[] createCachingColumns() {
    return new String[]{
        "`linkSelf`"
    };
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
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
  public final m_2 getPrimaryConditionClause(Categories model) {
    m_2 clause = m_2.q();
    clause.o(linkSelf.d(model.getLinkSelf()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Categories`(`linkSelf`,`count`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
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
    super.load(model, wrapper);
    getModelCache().a(getCachingId(model), model);
  }

  /**
   * Steps run in order: evict from the cache, delete the parent row, then delete its items through
   * the Category adapter. A null item list skips the child step. Items are cleared afterwards so
   * the model no longer carries children that were just deleted.
   */
  @Override
  public final boolean delete(Categories model) {
    getModelCache().d(getCachingId(model));
    boolean deleted = super.delete(model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).deleteAll(model.getItems());
    }
    model.setItems(null);
    return deleted;
  }

  @Override
  public final long insert(Categories model) {
    // The parent is written and cached first, then its items go through the Category adapter with
    // the same operation. A null list skips the child step.
    long id = super.insert(model);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).insertAll(model.getItems());
    }
    return id;
  }

  @Override
  public final boolean save(Categories model) {
    // Items are written whatever the parent save returned.
    boolean saved = super.save(model);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).saveAll(model.getItems());
    }
    return saved;
  }

  @Override
  public final boolean update(Categories model) {
    boolean updated = super.update(model);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).updateAll(model.getItems());
    }
    return updated;
  }

  /**
   * Passing wrapper keeps the child writes on the same database wrapper as the parent.
   */
  @Override
  public final long insert(Categories model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).insertAll(model.getItems(),wrapper);
    }
    return id;
  }

  @Override
  public final boolean save(Categories model, DatabaseWrapper wrapper) {
    boolean saved = super.save(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).saveAll(model.getItems(),wrapper);
    }
    return saved;
  }

  @Override
  public final boolean update(Categories model, DatabaseWrapper wrapper) {
    boolean updated = super.update(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).updateAll(model.getItems(), wrapper);
    }
    return updated;
  }

  @Override
  public final boolean delete(Categories model, DatabaseWrapper wrapper) {
    getModelCache().d(getCachingId(model));
    // Items are deleted on the same wrapper whatever the parent delete returned, then cleared from
    // the model.
    boolean deleted = super.delete(model, wrapper);
    if (model.getItems() != null) {
      FlowManager.h(Category.class).deleteAll(model.getItems(), wrapper);
    }
    model.setItems(null);
    return deleted;
  }
}
