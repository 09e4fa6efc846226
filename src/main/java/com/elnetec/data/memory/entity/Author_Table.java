/*
 * Maps Author objects to rows of the `Author` table through the DBFlow ModelAdapter contract.
 * Static Property objects name the five columns for query building, the bind methods push model
 * fields into prepared INSERT, UPDATE and DELETE statements in the column order of the SQL strings
 * below, and loadFromCursor reads them back. Rows are keyed by id, which also keys an in-memory
 * model cache: insert, save, update and load add the model to the cache after the database call,
 * and both delete overloads evict it before the call. The storedAt Date is stored as a Long
 * through the DateConverter taken from the database holder at construction.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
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
 * Maps {@link Author} to the `Author` table.
 */
public final class Author_Table extends ModelAdapter<Author> {


  public static final Property<String> name =
      new Property<String>(Author.class, "name");

  public static final Property<String> linkProductList =
      new Property<String>(Author.class, "linkProductList");

  public static final Property<String> id =
      new Property<String>(Author.class, "id");

  /**
   * The converter is resolved lazily: the getter looks up the registered Author_Table instance
   * through FlowManager and returns its dateConverter field, so this property can convert values
   * only once that adapter instance exists.
   */
  public static final TypeConvertedProperty<Long, Date> storedAt =
      new TypeConvertedProperty<Long, Date>(Author.class, "storedAt", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              Author_Table adapter = (Author_Table) FlowManager.getInstanceAdapter(modelClass);
              return adapter.dateConverter;
            }
          });

  public static final Property<String> linkSelf =
      new Property<String>(Author.class, "linkSelf");

  /**
   * Same order as the columns in the INSERT and CREATE statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name,linkProductList,id,storedAt,linkSelf};

  private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

  public Author_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder returns a TypeConverter for Date; the cast requires it to be a DateConverter,
    // otherwise construction fails with a ClassCastException.
    dateConverter = (com.raizlabs.android.dbflow.converter.DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Author> getModelClass() {
    return Author.class;
  }

  @Override
  public final String getTableName() {
    return "`Author`";
  }

  /**
   * The cacheable saver and loaders keep list and single-row operations going through the model
   * cache; single-key variants fit because the cache key is the one id column.
   */
  @Override
  protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Author> createListModelSaver() {
    return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Author>(getModelSaver());
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader createListModelLoader() {
    return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<Author>(getModelClass());
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<Author>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final boolean exists(Author model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id, so the result is true when at least one such row
    // exists.
    return SQLite.selectCountOf()
            .from(getModelClass())
            .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks first, so "name" and "`name`" reach the same case; any
    // other name throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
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

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Author model, int start) {
    // Slots start+1 to start+5 follow the INSERT column order. A null name, id or linkSelf is
    // bound as an empty string rather than NULL, while linkProductList and storedAt may be bound
    // as NULL.
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindString(start + 1, "");
    }
    statement.bindStringOrNull(start + 2, model.getLinkProductList());
    if (model.getId() != null) {
      statement.bindString(start + 3, model.getId());
    } else {
      statement.bindString(start + 3, "");
    }
    // The Date becomes a Long through dateConverter; a null Date binds SQL NULL.
    statement.bindNumberOrNull(start + 4, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(start + 5, model.getLinkSelf());
    } else {
      statement.bindString(start + 5, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Author model) {
    // Keys are the backtick-quoted column names, with the same null-to-empty-string rule as the
    // statement binding.
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`linkProductList`", model.getLinkProductList());
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`storedAt`", model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    values.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Author model) {
    // Slots 1 to 5 fill the SET list of the update query in column order.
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
    statement.bindNumberOrNull(4, model.getStoredAt() != null ? dateConverter.getDBValue(model.getStoredAt()) : null);
    if (model.getLinkSelf() != null) {
      statement.bindString(5, model.getLinkSelf());
    } else {
      statement.bindString(5, "");
    }
    // Slot 6 is the WHERE id=? parameter, so the row is located by the model's current id, the
    // same value written into slot 3.
    if (model.getId() != null) {
      statement.bindString(6, model.getId());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Author model) {
    // Binds the single WHERE id=? parameter of the delete query, with null replaced by an empty
    // string as on insert.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Author model) {
    // Missing or NULL text columns come back as empty strings for name, id and linkSelf;
    // linkProductList is read with no fallback argument.
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setLinkProductList(cursor.getStringOrDefault("linkProductList"));
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_storedAt = cursor.getColumnIndex("storedAt");
    // Index -1 means the column is absent from the cursor; in that case, or when the value is
    // NULL, storedAt is left as the model already had it.
    if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
      model.setStoredAt(dateConverter.getModelValue((Long) cursor.getLong(index_storedAt)));
    }
    model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
  }

  @Override
  public final Author newInstance() {
    return new Author();
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[]{
        "`id`"
    };
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads the id straight from the cursor so the loader can look up a cached model before
    // building a new one.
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
  public final OperatorGroup getPrimaryConditionClause(Author model) {
    OperatorGroup clause = OperatorGroup.clause();
    // This id equality is the condition exists uses, and the base class uses it to locate this
    // model's row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Author`(`name`,`linkProductList`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key, matching the cache key and the WHERE clauses of the update and delete
    // queries.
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

  @Override
  public final void load(Author model, DatabaseWrapper wrapper) {
    // After the row is reloaded into the model, the model is (re)stored under its id in the cache.
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final boolean delete(Author model) {
    // The cache entry is removed before the delete runs, so it is gone whether or not the delete
    // succeeds.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Author model) {
    // The model is cached after the insert whatever row id is returned; the save and update
    // overrides below follow the same pattern with their boolean results.
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Author model) {
    boolean saved = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return saved;
  }

  @Override
  public final boolean update(Author model) {
    boolean updated = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return updated;
  }

  @Override
  public final boolean delete(Author model, DatabaseWrapper wrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Author model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Author model, DatabaseWrapper wrapper) {
    boolean saved = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return saved;
  }

  @Override
  public final boolean update(Author model, DatabaseWrapper wrapper) {
    boolean updated = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return updated;
  }
}
