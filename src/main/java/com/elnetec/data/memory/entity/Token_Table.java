/*
 * Maps Token objects to and from the Token SQLite table for DBFlow, keyed by the token string,
 * which also keys an in-memory model cache. Write paths turn a model into bound statement
 * arguments or ContentValues, and read paths fill a model from a cursor. Null strings are written
 * as empty strings, while a null expiry becomes SQL NULL. The expiry Date is stored as a number
 * through a DateConverter taken from the DatabaseHolder at construction. Every insert, save,
 * update and load caches the model under its token, and every delete evicts it first.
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

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;

import java.util.Date;

public final class Token_Table extends ModelAdapter<Token> {
  public static final Property<String> token = new Property<String>(Token.class, "token");

  public static final Property<String> refreshId = new Property<String>(Token.class, "refreshId");

  /**
   * The converter is looked up through FlowManager when needed, so this property can convert
   * values only after the database is initialised and a Token_Table is registered for the model
   * class.
   */
  public static final TypeConvertedProperty<Long, Date> expiresAt = new TypeConvertedProperty(Token.class, "expiresAt", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Reuses the date converter held by the registered adapter.
      Token_Table adapter = (Token_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterDateConverter;
    }
  });

  /**
   * The order matches the column order in the insert query and the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{token, refreshId, expiresAt};

  /**
   * Every bind and load method uses this converter, and each one checks for a null Date before
   * calling it.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Token_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the converter registered for Date to be a DateConverter; any other type
    // throws ClassCastException here.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String[] createCachingColumns() {
    // There is a single caching column, so each cache key is one token string, which is the shape
    // the single-key loaders below work with.
    return new String[]{"`token`"};
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    // Single-key loaders read the token from each cursor row through
    // getCachingColumnValueFromCursor and key cached instances by it.
    return new SingleKeyCacheableListModelLoader<>(getModelClass());
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<>(getModelClass());
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // The cursor must include the token column; the value read here is the cache lookup key.
    return cursor.getString(cursor.getColumnIndex("token"));
  }

  @Override
  public final Class<Token> getModelClass() {
    return Token.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "token" and "`token`" resolve to
    // the token property, while an unknown name such as "id" reaches the default branch and
    // throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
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
    // The delete query has one placeholder, the token, and a null token is bound as an empty
    // string.
    if (model.getToken() != null) {
      sqLiteStatement.bindString(1, model.getToken());
    } else {
      sqLiteStatement.bindString(1, "");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Token model,
      int start) {
    // Slots start+1 to start+3 follow the column order of the insert query, and start shifts every
    // index by the same amount.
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

    // A null expiry is bound as SQL NULL; otherwise the DateConverter turns the Date into its
    // numeric database value.
    sqLiteStatement.bindNumberOrNull(start + 3, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Token model) {
    // The keys are backtick-quoted to match the quoted column names used elsewhere in this
    // adapter.
    values.put("`token`", model.getToken() != null ? model.getToken() : "");
    values.put("`refreshId`", model.getRefreshId() != null ? model.getRefreshId() : "");
    values.put("`expiresAt`", model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Token model) {
    // Slots 1 to 3 fill the SET list of the update query in column order.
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

    sqLiteStatement.bindNumberOrNull(3, model.getExpiresAt() != null ? global_typeConverterDateConverter.getDBValue(model.getExpiresAt()) : null);
    // Slot 4 is the WHERE token and takes the model's current token, the same value as slot 1, so
    // the matched row is the one whose key equals the token now on the model.
    if (model.getToken() != null) {
      sqLiteStatement.bindString(4, model.getToken());
    } else {
      sqLiteStatement.bindString(4, "");
    }
  }

  @Override
  protected CacheableListModelSaver<Token> createListModelSaver() {
    // List saves are routed through the adapter's single-model saver.
    return new CacheableListModelSaver<>(getModelSaver());
  }

  @Override
  public final boolean exists(Token model, DatabaseWrapper wrapper) {
    // Runs a count over rows whose token equals the model's token, on the given wrapper.
    return SQLite.selectCountOf().from(Token.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Object getCachingColumnValueFromModel(Token model) {
    return model.getToken();
  }

  @Override
  public final Object getCachingId(Token model) {
    // The cache id is the raw token, including null, whereas the binders turn a null token into an
    // empty string.
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Token model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on the token alone, which is the table's only primary key column.
    clause.and(token.eq(model.getToken()));
    return clause;
  }

  @Override
  public final void load(Token model, DatabaseWrapper wrapper) {
    // The load runs first and the model is cached afterwards, so the cached entry carries the
    // values just read.
    super.load(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Token model) {
    // Missing or NULL string columns become empty strings.
    model.setToken(cursor.getStringOrDefault("token", ""));
    model.setRefreshId(cursor.getStringOrDefault("refreshId", ""));
    int index_expiresAt = cursor.getColumnIndex("expiresAt");
    // When expiresAt is absent or NULL the setter is skipped, so a reused model keeps whatever
    // expiry it held before.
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
    // Eviction happens before the database delete and regardless of its result.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final long insert(Token model) {
    // The row id from super.insert is returned unchanged; the model is cached only after the
    // insert has run.
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Token model) {
    // The model is cached after the save whatever flag comes back.
    boolean exists = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Token model) {
    boolean exists = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean delete(Token model, DatabaseWrapper wrapper) {
    // Uses the same evict-then-delete order as the single-argument delete, on the given wrapper.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, wrapper);
  }

  @Override
  public final long insert(Token model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean save(Token model, DatabaseWrapper wrapper) {
    boolean exists = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean update(Token model, DatabaseWrapper wrapper) {
    boolean exists = super.update(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return exists;
  }

  @Override
  public final boolean cachingEnabled() {
    // Turns on the model cache that the overrides above maintain, keyed by the token column.
    return true;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Token`(`token`,`refreshId`,`expiresAt`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The creation query declares the token as primary key, which matches the WHERE clauses of the
    // delete and update queries.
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
