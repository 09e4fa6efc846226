package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import g.m.a.a.c.h_2;
import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;
import g.m.a.a.g.f.u.c;
import g.m.a.a.g.h.g_2;

import java.util.Date;

/**
 * Maps {@link Author} to the `Author` table.
 */
public final class Author_Table extends ModelAdapter<Author> {


  /**
   * Property order in ALL_COLUMN_PROPERTIES matches the INSERT and CREATE column lists and the
   * bind positions below, so keep all of them aligned when adding a column.
   */
  public static final b<String> name =
      new b<String>(Author.class, "name");

  public static final b<String> linkProductList =
      new b<String>(Author.class, "linkProductList");

  public static final b<String> id =
      new b<String>(Author.class, "id");

  /**
   * storedAt is kept as a Long column and read as a Date. The converter is fetched from the
   * adapter instance at lookup time because dateConverter is an instance field, set only in the
   * constructor.
   */
  public static final c<Long, Date> storedAt =
      new c<Long, Date>(Author.class, "storedAt", true,
          new c.a() {
            @Override
            public h_2 getTypeConverter(Class<?> modelClass) {
              // The cast requires the adapter returned for the model class to be an Author_Table;
              // anything else throws ClassCastException.
              Author_Table adapter = (Author_Table) FlowManager.g(modelClass);
              return adapter.dateConverter;
            }
          });

  public static final b<String> linkSelf =
      new b<String>(Author.class, "linkSelf");

  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{name,linkProductList,id,storedAt,linkSelf};

  private final g.m.a.a.c.f_2 dateConverter;

  public Author_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // This one converter handles storedAt in every bind, load and property lookup, mapping Date to
    // its stored Long and back.
    dateConverter = (g.m.a.a.c.f_2)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Author> getModelClass() {
    return Author.class;
  }

  @Override
  public final String getTableName() {
    return "`Author`";
  }

  @Override
  protected g.m.a.a.g.i.a<Author> createListModelSaver() {
    return new g.m.a.a.g.i.a<Author>(getModelSaver());
  }

  @Override
  public final g.m.a.a.g.h.c createListModelLoader() {
    return new g.m.a.a.g.h.f_2<Author>(getModelClass());
  }

  @Override
  public final g.m.a.a.g.h.h_2 createSingleModelLoader() {
    return new g_2<Author>(getModelClass());
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final boolean exists(Author model, DatabaseWrapper wrapper) {
    return o_2.b()
            .b(getModelClass())
            .s(getPrimaryConditionClause(model)).h(wrapper);
  }

  @Override
  public final b getProperty(String columnName) {
    // Matching is on backtick-quoted names after this step; any other name throws
    // IllegalArgumentException below.
    columnName = g.m.a.a.g.c.o(columnName);
    switch (columnName) {
      case "`name`": {
        return name;
      }
      case "`linkProductList`": {
        return linkProductList;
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
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Positions start+1 to start+5 follow the column list in getCompiledStatementQuery, shifted by
   * start. Null name, id and linkSelf are written as empty strings. linkProductList is passed
   * through unchanged, and a null storedAt is passed as null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Author model, int start) {
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindString(start + 1, "");
    }
    statement.d(start + 2, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(start + 3, model.getId());
    } else {
      statement.bindString(start + 3, "");
    }
    statement.b(start + 4, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 5, model.getLinkSelf());
    } else {
      statement.bindString(start + 5, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Author model) {
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`linkProductList`", model.getLinkProductList());
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  /**
   * Positions 1 to 5 are the SET list and 6 is the WHERE id. Because id fills both, an update
   * never changes a row's key; a different id simply targets a different row, or none.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Author model) {
    if (model.getName() != null) {
      statement.bindString(1, model.getName());
    } else {
      statement.bindString(1, "");
    }
    statement.d(2, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(3, model.getId());
    } else {
      statement.bindString(3, "");
    }
    statement.b(4, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(5, model.getLinkSelf());
    } else {
      statement.bindString(5, "");
    }
    if (model.getId() != null) {
      statement.bindString(6, model.getId());
    } else {
      statement.bindString(6, "");
    }
  }

  /**
   * A null id targets the row whose id is the empty string, the same value an insert stores for a
   * null id.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Author model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Author model) {
    model.setName(cursor.Q("name", ""));
    model.setLinkProductList(cursor.P("linkProductList"));
    model.setId(cursor.Q("id", ""));
    // storedAt is set only when the column exists and is non-null; otherwise the model keeps the
    // value it already had.
    int index_storedAt = cursor.getColumnIndex("storedAt");
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(dateConverter.getModelValue((Long) cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.Q("linkSelf", ""));
  }

  @Override
  public final Author newInstance() {
    return new Author();
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  /**
   * The cache is keyed by id, the same column as the primary key.
   */
  @Override
  public final String[] createCachingColumns() {
    return new String[]{
        "`id`"
    };
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    return cursor.getString(cursor.getColumnIndex("id"));
  }

  @Override
  public final Object getCachingColumnValueFromModel(Author model) {
    return model.getId();
  }

  @Override
  public final Object getCachingId(Author model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final m_2 getPrimaryConditionClause(Author model) {
    m_2 clause = m_2.q();
    clause.o(id.d(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Author`(`name`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Author`(`name` TEXT, `linkProductList` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Author` SET `name`=?,`linkProductList`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Author` WHERE `id`=?";
  }

  /**
   * The cache entry is refreshed after the read so that it holds the loaded values.
   */
  @Override
  public final void load(Author model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().a(getCachingId(model), model);
  }

  /**
   * The entry is evicted before the delete runs and regardless of its result.
   */
  @Override
  public final boolean delete(Author model) {
    getModelCache().d(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Author model) {
    // The model is cached after the write whatever the returned value. The key is the raw getId(),
    // not the empty-string substitute used in binding.
    long id = super.insert(model);
    getModelCache().a(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Author model) {
    boolean saved = super.save(model);
    getModelCache().a(getCachingId(model), model);
    return saved;
  }

  @Override
  public final boolean update(Author model) {
    boolean updated = super.update(model);
    getModelCache().a(getCachingId(model), model);
    return updated;
  }

  @Override
  public final boolean delete(Author model, DatabaseWrapper wrapper) {
    getModelCache().d(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Author model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Author model, DatabaseWrapper wrapper) {
    boolean saved = super.save(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return saved;
  }

  @Override
  public final boolean update(Author model, DatabaseWrapper wrapper) {
    boolean updated = super.update(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return updated;
  }
}
