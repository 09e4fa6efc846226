package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.f_2;
import com.raizlabs.android.dbflow.structure.k.i_2;
import com.raizlabs.android.dbflow.structure.k.j_2;

import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.o_2;
import g.m.a.a.g.f.u.a;
import g.m.a.a.g.f.u.b;
import g.m.a.a.g.h.c;
import g.m.a.a.g.h.g_2;
import g.m.a.a.g.h.h_2;

/**
 * Maps ExpirableJson to the `ExpirableJson` table with key as the primary key. The model cache is
 * keyed by that same key.
 */
public final class ExpirableJson_Table extends f_2<ExpirableJson> {
  public static final b<String> key = new b<>(ExpirableJson.class, "key");

  public static final b<Long> expireAtInMs = new b<>(ExpirableJson.class, "expireAtInMs");

  public static final b<String> json = new b<>(ExpirableJson.class, "json");

  /**
   * This order matches the column order in the insert and update queries.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{key,expireAtInMs,json};

  public ExpirableJson_Table(com.raizlabs.android.dbflow.config.b databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Class<ExpirableJson> getModelClass() {
    return ExpirableJson.class;
  }

  @Override
  public final String getTableName() {
    return "`ExpirableJson`";
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[] {"`key`"};
  }

  @Override
  public final Object getCachingColumnValueFromModel(ExpirableJson model) {
    return model.getKey();
  }

  @Override
  public final Object getCachingColumnValueFromCursor(j_2 cursor) {
    return cursor.getString(cursor.getColumnIndex("key"));
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final h_2 createSingleModelLoader() {
    return new g_2<ExpirableJson>(getModelClass());
  }

  @Override
  public final c createListModelLoader() {
    return new g.m.a.a.g.h.f_2<ExpirableJson>(getModelClass());
  }

  @Override
  protected g.m.a.a.g.i.a<ExpirableJson> createListModelSaver() {
    return new g.m.a.a.g.i.a<ExpirableJson>(getModelSaver());
  }

  @Override
  public final Object getCachingId(ExpirableJson model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final b getProperty(String columnName) {
    // Only the three backtick-quoted names are accepted. Any other name throws
    // IllegalArgumentException.
    columnName = g.m.a.a.g.c.o(columnName);
    switch (columnName) {
      case "`key`": {
        return key;
      }
      case "`expireAtInMs`": {
        return expireAtInMs;
      }
      case "`json`": {
        return json;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.k.g_2 statement, ExpirableJson model, int start) {
    // A null key and a null json are both bound as "", so null does not survive a round trip and
    // loads back as "".
    if (model.getKey() != null) {
      statement.bindString(1 + start, model.getKey());
    } else {
      statement.bindString(1 + start, "");
    }
    // expireAtInMs is the only column with no "" fallback.
    statement.b(2 + start, model.getExpireAtInMs());
    if (model.getJson() != null) {
      statement.bindString(3 + start, model.getJson());
    } else {
      statement.bindString(3 + start, "");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ExpirableJson model) {
    // These are the same substitutions as the statement bindings, so both insert paths store
    // identical values.
    contentValues.put("`key`", model.getKey() != null ? model.getKey() : "");
    contentValues.put("`expireAtInMs`", model.getExpireAtInMs());
    contentValues.put("`json`", model.getJson() != null ? model.getJson() : "");
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.k.g_2 statement, ExpirableJson model) {
    // Positions 1 to 3 feed SET and position 4 feeds WHERE with the same key. The row matched is
    // therefore the one for the model's current key.
    if (model.getKey() != null) {
      statement.bindString(1, model.getKey());
    } else {
      statement.bindString(1, "");
    }
    statement.b(2, model.getExpireAtInMs());
    if (model.getJson() != null) {
      statement.bindString(3, model.getJson());
    } else {
      statement.bindString(3, "");
    }
    if (model.getKey() != null) {
      statement.bindString(4, model.getKey());
    } else {
      statement.bindString(4, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.k.g_2 statement, ExpirableJson model) {
    if (model.getKey() != null) {
      statement.bindString(1, model.getKey());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final boolean exists(ExpirableJson model, i_2 wrapper) {
    return o_2.b().b(ExpirableJson.class).s(getPrimaryConditionClause(model)).h(wrapper);
  }

  @Override
  public final m_2 getPrimaryConditionClause(ExpirableJson model) {
    m_2 clause = m_2.q();
    // This uses the raw key, without the "" substitution the bind methods apply.
    clause.o(key.d(model.getKey()));
    return clause;
  }

  @Override
  public final void loadFromCursor(j_2 cursor, ExpirableJson model) {
    model.setKey(cursor.Q("key", ""));
    // Unlike the two text columns, expireAtInMs falls back to null rather than "" when it cannot
    // be read.
    model.setExpireAtInMs(cursor.M("expireAtInMs", null));
    model.setJson(cursor.Q("json", ""));
  }

  @Override
  public final void load(ExpirableJson model, i_2 wrapper) {
    super.load(model, wrapper);
    getModelCache().a(getCachingId(model), model);
  }

  @Override
  public final boolean delete(ExpirableJson model) {
    // The cache call precedes the delete, so it still happens if the delete then fails or throws.
    getModelCache().d(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(ExpirableJson model) {
    // The cache call follows the write whatever its result. Only a thrown exception skips it.
    long result = super.insert(model);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(ExpirableJson model) {
    boolean result = super.save(model);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(ExpirableJson model) {
    boolean result = super.update(model);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean delete(ExpirableJson model, i_2 wrapper) {
    getModelCache().d(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(ExpirableJson model, i_2 wrapper) {
    long result = super.insert(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean save(ExpirableJson model, i_2 wrapper) {
    boolean result = super.save(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final boolean update(ExpirableJson model, i_2 wrapper) {
    boolean result = super.update(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return result;
  }

  @Override
  public final String getCreationQuery() {
    // Only key and json are TEXT; expireAtInMs is INTEGER with no default value.
    return "CREATE TABLE IF NOT EXISTS `ExpirableJson`(`key` TEXT, `expireAtInMs` INTEGER, `json` TEXT, PRIMARY KEY(`key`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExpirableJson`(`key`,`expireAtInMs`,`json`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExpirableJson` SET `key`=?,`expireAtInMs`=?,`json`=? WHERE `key`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExpirableJson` WHERE `key`=?";
  }

  @Override
  public final ExpirableJson newInstance() {
    return new ExpirableJson();
  }
}
