package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.k.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.k.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.k.FlowCursor;

import g.m.a.a.c.DateConverter;
import g.m.a.a.c.TypeConverter;
import g.m.a.a.g.f.SQLite;
import g.m.a.a.g.f.m_2;
import g.m.a.a.g.f.u.IProperty;
import g.m.a.a.g.f.u.Property;
import g.m.a.a.g.f.u.TypeConvertedProperty;
import g.m.a.a.g.h.ListModelLoader;
import g.m.a.a.g.h.SingleModelLoader;
import g.m.a.a.g.h.f_2;
import g.m.a.a.g.h.g_2;
import g.m.a.a.g.i.a;

import java.util.Date;

/**
 * Adapter between Token and the `Token` table. Rows and cached models are both keyed by the token
 * string.
 */
public final class Token_Table extends ModelAdapter<Token> {
  public static final Property<String> token = new Property<String>(Token.class, "token");

  public static final Property<String> refreshId = new Property<String>(Token.class, "refreshId");

  /**
   * The column holds a Long and the model holds a Date. The converter is fetched from the
   * registered adapter because a static field cannot read the instance field below.
   */
  public static final TypeConvertedProperty<Long, Date> expiresAt = new TypeConvertedProperty(Token.class, "expiresAt", true,
    new TypeConvertedProperty.a() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Reuses the date converter held by the registered adapter.
      Token_Table adapter = (Token_Table) FlowManager.g(modelClass);
      return adapter.global_typeConverterDateConverter;
    }
  });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{token, refreshId, expiresAt};

  private final DateConverter global_typeConverterDateConverter;

  public Token_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // This must name the primary key column, so that cache ids and table rows agree.
    return new String[]{"`token`"};
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    return new f_2<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new g_2<>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // The cursor must include the token column, since getColumnIndex returns -1 when it is absent.
    return cursor.getString(cursor.getColumnIndex("token"));
  }

  @Override
  public final Class<Token> getModelClass() {
    return Token.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The cases compare back-quoted names, and any other name throws.
    columnName = g.m.a.a.g.c.o(columnName);
    switch(columnName) {
      case "`token`":
        return token;
      case "`refreshId`":
        return refreshId;
      case "`expiresAt`":
        return expiresAt;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Token model) {
    // A null token is stored as the empty string, so every Token without a value shares one
    // primary-key row.
    if (model.getToken() != null) {
      sqLiteStatement.bindString(1, model.getToken());
    } else {
      sqLiteStatement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Token model,
      int start) {
    // Positions are offset by start and follow the column order of getCompiledStatementQuery:
    // token, refreshId, expiresAt.
    if (model.getToken() != null) {
      sqLiteStatement.bindString(start + 1, model.getToken());
    } else {
      sqLiteStatement.bindString(start + 1, "");
    }

    if (model.getRefreshId() != null) {
      sqLiteStatement.bindString(start + 2, model.getRefreshId());
    } else {
      sqLiteStatement.bindString(start + 2, "");
    }

    // Unlike the text columns, a missing date is passed as null rather than as an empty string.
    sqLiteStatement.b(start + 3, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Token model) {
    values.put("`token`", model.getToken() != null ? model.getToken() : "");
    values.put("`refreshId`", model.getRefreshId() != null ? model.getRefreshId() : "");
    values.put("`expiresAt`", model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Token model) {
    if (model.getToken() != null) {
      sqLiteStatement.bindString(1, model.getToken());
    } else {
      sqLiteStatement.bindString(1, "");
    }

    if (model.getRefreshId() != null) {
      sqLiteStatement.bindString(2, model.getRefreshId());
    } else {
      sqLiteStatement.bindString(2, "");
    }

    sqLiteStatement.b(3, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
    // Parameter 4 fills the WHERE clause with the model's current token. Changing the token and
    // then calling update targets the row under the new key, not the old one.
    if (model.getToken() != null) {
      sqLiteStatement.bindString(4, model.getToken());
    } else {
      sqLiteStatement.bindString(4, "");
    }
  }

  @Override
  protected a<Token> createListModelSaver() {
    return new a<>(getModelSaver());
  }

  @Override
  public final boolean exists(Token model, DatabaseWrapper wrapper) {
    // Existence is decided by the primary key clause alone.
    return SQLite.b().b(Token.class).s(getPrimaryConditionClause(model)).h(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Token model) {
    return model.getToken();
  }

  @Override
  public final Object getCachingId(Token model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final m_2 getPrimaryConditionClause(Token model) {
    m_2 clause = m_2.q();
    clause.o(token.d(model.getToken()));
    return clause;
  }

  @Override
  public final void load(Token model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    getModelCache().a(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Token model) {
    // Missing or NULL text columns read back as "", so a null written earlier comes back as "".
    model.setToken(cursor.getStringOrDefault("token", ""));
    model.setRefreshId(cursor.getStringOrDefault("refreshId", ""));
    int index_expiresAt = cursor.getColumnIndex("expiresAt");
    // A missing or NULL date leaves the model's previous expiresAt in place rather than resetting
    // it to null.
    if(index_expiresAt != -1 && !cursor.isNull(index_expiresAt)) {
      model.setExpiresAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_expiresAt)));
    }
  }

  @Override
  public final Token newInstance() {
    return new Token();
  }

  @Override
  public final boolean delete(Token model) {
    // This delete and every write method below key the model cache by getCachingId, which is the
    // token.
    getModelCache().d(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Token model) {
    long id = super.insert(model);
    getModelCache().a(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Token model) {
    boolean exists = super.save(model);
    getModelCache().a(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Token model) {
    boolean exists = super.update(model);
    getModelCache().a(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean delete(Token model, DatabaseWrapper wrapper) {
    getModelCache().d(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Token model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Token model, DatabaseWrapper wrapper) {
    boolean exists = super.save(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Token model, DatabaseWrapper wrapper) {
    boolean exists = super.update(model, wrapper);
    getModelCache().a(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Token`(`token`,`refreshId`,`expiresAt`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The token column is the only key, and no column carries a NOT NULL constraint.
    return "CREATE TABLE IF NOT EXISTS `Token`(`token` TEXT, `refreshId` TEXT, `expiresAt` INTEGER, PRIMARY KEY(`token`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Token` WHERE `token`=?";
  }

  @Override
  public final String getTableName() {
    return "`Token`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Token` SET `token`=?,`refreshId`=?,`expiresAt`=? WHERE `token`=?";
  }
}
