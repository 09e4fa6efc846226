/*
 * Maps the Tracks entity to the `Tracks` table for DBFlow and keeps each saved, loaded or deleted
 * model in DBFlow's model cache, keyed by its `id`. The static column properties feed the query
 * builders, and their order matches the column order of the INSERT, UPDATE and CREATE statements.
 * The bind methods write model fields into those statements in the same order, and loadFromCursor
 * reads them back. Each insert, save, update or delete call first runs the base operation and the
 * cache step, then repeats the same operation over the child Track list when that list is not
 * null.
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
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;

import java.util.Date;

public final class Tracks_Table extends ModelAdapter<Tracks> {
    public static final Property<Integer> count = new Property<>(Tracks.class, "count");
    public static final Property<Integer> sampleDurationInMs = new Property<>(Tracks.class, "sampleDurationInMs");
    public static final Property<Integer> version = new Property<>(Tracks.class, "version");
    public static final Property<String> id = new Property<>(Tracks.class, "id");
    /**
     * Reads `storedAt` through a converter. The getter looks up this adapter via FlowManager and
     * returns its DateConverter, so the property and the bind and load code convert dates with the
     * same converter object.
     */
    public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<>(Tracks.class,
            "storedAt", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> cls) {
            return ((Tracks_Table) FlowManager.getInstanceAdapter(cls)).global_typeConverterDateConverter;
        }
    });
    public static final Property<String> linkSelf = new Property<>(Tracks.class, "linkSelf");
    /**
     * Lists the columns in table order: count, sampleDurationInMs, version, id, storedAt,
     * linkSelf. This matches the placeholder order of the compiled INSERT and UPDATE queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {
            count, sampleDurationInMs, version, id, storedAt,
            linkSelf
    };
    /**
     * Taken from the DatabaseHolder in the constructor. It turns Date values into Long column
     * values and back, and is used by storedAt, the three bind methods and loadFromCursor.
     */
    private final DateConverter global_typeConverterDateConverter;

    public Tracks_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder's registered converter for Date is a DateConverter. Any
        // other type would fail here with a ClassCastException when the adapter is built.
        this.global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String[] createCachingColumns() {
        // Names one caching column, the backtick-quoted primary key. This is why the single-key
        // cacheable loaders below are used.
        return new String[]{"`id`"};
    }

    @Override
    public final ListModelLoader createListModelLoader() {
        return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<>(getModelClass());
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
        // Reads the caching key by the unquoted column name. It must give the same value that
        // getCachingColumnValueFromModel gives for the model, or a cache lookup will miss.
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final Class<Tracks> getModelClass() {
        return Tracks.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        int index;
        // Normalises the input to the backtick-quoted form before matching. Both "count" and
        // "`count`" become "`count`", map to index 0, and return count. Any unknown name falls to
        // -1 and throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`count`":
                index = 0;
                break;
            case "`sampleDurationInMs`":
                index = 1;
                break;
            case "`id`":
                index = 3;
                break;
            case "`storedAt`":
                index = 4;
                break;
            case "`version`":
                index = 2;
                break;
            case "`linkSelf`":
                index = 5;
                break;
            default:
                index = -1;
                break;
        }
        // Index values follow the ALL_COLUMN_PROPERTIES order, not the order of the case labels
        // above. For example, `version` is matched fifth but maps to 2.
        switch (index) {
            case 0:
                return count;
            case 1:
                return sampleDurationInMs;
            case 2:
                return version;
            case 3:
                return id;
            case 4:
                return storedAt;
            case 5:
                return linkSelf;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Tracks tracks) {
        // Binds the single `id` placeholder of getDeleteStatementQuery. A null id is bound as an
        // empty string, not as SQL NULL.
        if (tracks.getId() != null) {
            statement.bindString(1, tracks.getId());
        } else {
            statement.bindString(1, "");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Tracks tracks, int start) {
        // Offsets start+1 to start+6 follow the column list of getCompiledStatementQuery. With
        // start 0, count goes to placeholder 1 and linkSelf to placeholder 6.
        statement.bindLong(start + 1, tracks.getCount());
        statement.bindLong(start + 2, tracks.getSampleDurationInMs());
        statement.bindLong(start + 3, tracks.getVersion());
        if (tracks.getId() != null) {
            statement.bindString(start + 4, tracks.getId());
        } else {
            statement.bindString(start + 4, "");
        }
        // Only storedAt can be stored as SQL NULL. A null Date becomes NULL, while null id and
        // linkSelf strings are written as "".
        statement.bindNumberOrNull(start + 5, tracks.getStoredAt() != null ? this.global_typeConverterDateConverter.getDBValue(tracks.getStoredAt()) : null);
        if (tracks.getLinkSelf() != null) {
            statement.bindString(start + 6, tracks.getLinkSelf());
        } else {
            statement.bindString(start + 6, "");
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Tracks tracks) {
        // Keys are backtick-quoted column names and follow the same null rules as the statement
        // binding: empty strings for id and linkSelf, and null for a missing storedAt.
        contentValues.put("`count`", Integer.valueOf(tracks.getCount()));
        contentValues.put("`sampleDurationInMs`", Integer.valueOf(tracks.getSampleDurationInMs()));
        contentValues.put("`version`", Integer.valueOf(tracks.getVersion()));
        contentValues.put("`id`", tracks.getId() != null ? tracks.getId() : "");
        contentValues.put("`storedAt`", tracks.getStoredAt() != null ? this.global_typeConverterDateConverter.getDBValue(tracks.getStoredAt()) : null);
        contentValues.put("`linkSelf`", tracks.getLinkSelf() != null ? tracks.getLinkSelf() : "");
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Tracks tracks) {
        // Placeholders 1 to 6 fill the SET list of getUpdateStatementQuery.
        statement.bindLong(1, tracks.getCount());
        statement.bindLong(2, tracks.getSampleDurationInMs());
        statement.bindLong(3, tracks.getVersion());
        if (tracks.getId() != null) {
            statement.bindString(4, tracks.getId());
        } else {
            statement.bindString(4, "");
        }
        statement.bindNumberOrNull(5, tracks.getStoredAt() != null ? this.global_typeConverterDateConverter.getDBValue(tracks.getStoredAt()) : null);
        if (tracks.getLinkSelf() != null) {
            statement.bindString(6, tracks.getLinkSelf());
        } else {
            statement.bindString(6, "");
        }
        // Placeholder 7 is the WHERE `id`=? condition. It takes the same id value as the SET
        // clause, so the update targets the row whose key equals the model's current id.
        if (tracks.getId() != null) {
            statement.bindString(7, tracks.getId());
        } else {
            statement.bindString(7, "");
        }
    }

    @Override
    protected CacheableListModelSaver<Tracks> createListModelSaver() {
        return new CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final boolean exists(Tracks tracks, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id and reports whether any exist. The model
        // cache is not consulted.
        return SQLite.selectCountOf().from(Tracks.class).where(getPrimaryConditionClause(tracks)).hasData(wrapper);
    }

    @Override
    public final Object getCachingColumnValueFromModel(Tracks tracks) {
        return tracks.getId();
    }

    @Override
    public final Object getCachingId(Tracks tracks) {
        return getCachingColumnValueFromModel(tracks);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Tracks tracks) {
        OperatorGroup clause = OperatorGroup.clause();
        // Passes the raw id to the condition. Unlike the bind methods, this does not turn a null
        // id into "".
        clause.and(id.eq(tracks.getId()));
        return clause;
    }

    @Override
    public final void load(Tracks tracks, DatabaseWrapper wrapper) {
        // After the base class reloads the fields, the model is placed in the cache under its id,
        // so later cached lookups by that id return this instance.
        super.load(tracks, wrapper);
        getModelCache().addModel(getCachingId(tracks), tracks);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Tracks tracks) {
        // Integer columns use the cursor's default when the column is missing or NULL. The string
        // columns fall back to "".
        tracks.setCount(cursor.getIntOrDefault("count"));
        tracks.setSampleDurationInMs(cursor.getIntOrDefault("sampleDurationInMs"));
        tracks.setVersion(cursor.getIntOrDefault("version"));
        tracks.setId(cursor.getStringOrDefault("id", ""));
        int columnIndex = cursor.getColumnIndex("storedAt");
        // storedAt is only set when the column exists and is not NULL. Otherwise the model keeps
        // whatever storedAt it already had.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            tracks.setStoredAt(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        }
        tracks.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
        tracks.getItems();
    }

    @Override
    public final Tracks newInstance() {
        return new Tracks();
    }

    @Override
    public final boolean delete(Tracks tracks) {
        // The cache entry is removed before the row delete and uses the id the model holds at that
        // moment. Child Track rows are then deleted, and the items reference is cleared even if
        // the delete returned false.
        getModelCache().removeModel(getCachingId(tracks));
        boolean delete = super.delete(tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).deleteAll(tracks.getItems());
        }
        tracks.setItems(null);
        return delete;
    }

    @Override
    public final long insert(Tracks tracks) {
        // The model is cached and its children inserted whatever the base insert returns. That
        // value, the new row id or a failure marker, is passed back unchanged.
        long insert = super.insert(tracks);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).insertAll(tracks.getItems());
        }
        return insert;
    }

    @Override
    public final boolean save(Tracks tracks) {
        // Same order as insert: base save, then cache under the id, then save each child Track
        // when the list is present.
        boolean save = super.save(tracks);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).saveAll(tracks.getItems());
        }
        return save;
    }

    @Override
    public final boolean update(Tracks tracks) {
        // The children are updated whether or not the parent row update reports success.
        boolean update = super.update(tracks);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).updateAll(tracks.getItems());
        }
        return update;
    }

    @Override
    public final long insert(Tracks tracks, DatabaseWrapper wrapper) {
        // The wrapper variants do the same work on the caller's database connection. The child
        // Track operations also receive the wrapper, so parent and children use that same
        // connection.
        long insert = super.insert(tracks, wrapper);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).insertAll(tracks.getItems(), wrapper);
        }
        return insert;
    }

    @Override
    public final boolean save(Tracks tracks, DatabaseWrapper wrapper) {
        boolean save = super.save(tracks, wrapper);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).saveAll(tracks.getItems(), wrapper);
        }
        return save;
    }

    @Override
    public final boolean update(Tracks tracks, DatabaseWrapper wrapper) {
        boolean update = super.update(tracks, wrapper);
        getModelCache().addModel(getCachingId(tracks), tracks);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).updateAll(tracks.getItems(), wrapper);
        }
        return update;
    }

    @Override
    public final boolean delete(Tracks tracks, DatabaseWrapper wrapper) {
        getModelCache().removeModel(getCachingId(tracks));
        boolean delete = super.delete(tracks, wrapper);
        if (tracks.getItems() != null) {
            FlowManager.getModelAdapter(Track.class).deleteAll(tracks.getItems(), wrapper);
        }
        tracks.setItems(null);
        return delete;
    }

    @Override
    public final boolean cachingEnabled() {
        // Turns on the cache paths used above: getModelCache, the cacheable loaders and the
        // CacheableListModelSaver.
        return true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Tracks`(`count`,`sampleDurationInMs`,`version`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // `id` is the primary key. Null ids are bound as "", so all models without an id share one
        // key value in this table.
        return "CREATE TABLE IF NOT EXISTS `Tracks`(`count` INTEGER, `sampleDurationInMs` INTEGER, `version` INTEGER, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Tracks` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Tracks`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Tracks` SET `count`=?,`sampleDurationInMs`=?,`version`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
    }
}
