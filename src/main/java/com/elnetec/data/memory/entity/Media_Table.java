/*
 * Maps `Media` models to the `Media` table for DBFlow. Each row has two foreign keys, to Dash and
 * to AudioFiles, stored as the referenced objects' ids. storedAt is a Date kept as an INTEGER
 * through the DateConverter taken from the database holder. Loading a row runs one extra
 * single-row query for each non-null foreign key, in loadFromCursor and again in
 * reloadRelationships. Caching is enabled and keyed on id, which is also the primary key. Insert,
 * save, update and load put the model in the cache after the database call, while both delete
 * overloads remove it before the call.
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
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class Media_Table extends ModelAdapter<Media> {
    public static final Property<String> dash_id = new Property(Media.class, "dash_id");
    public static final Property<String> audioFiles_id = new Property(Media.class, "audioFiles_id");
    public static final Property<String> id = new Property(Media.class, "id");
    /**
     * The converter is not passed in directly. DateConverterGetter fetches it from the adapter
     * registered for the model class when the property needs it.
     */
    public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty(Media.class, "storedAt", true, new DateConverterGetter());
    public static final Property<String> linkSelf = new Property(Media.class, "linkSelf");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{dash_id, audioFiles_id, id, storedAt, linkSelf};
    /**
     * Set once in the constructor. It converts storedAt between Date and Long in both reads and
     * binds.
     */
    private final DateConverter dateConverter;

    // Resolves the date converter from the table adapter registered for the model class.
    private static class DateConverterGetter implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // The cast requires that the adapter FlowManager returns for modelClass is this
            // Media_Table, since the converter lives on that instance.
            return ((Media_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Media model) {
        // A missing or NULL dash_id sets the reference to null. Otherwise a separate query loads
        // the Dash whose id equals the stored value, and querySingle can yield null when no such
        // Dash row exists.
        int index_dash = cursor.getColumnIndex("dash_id");
        if (index_dash == -1 || cursor.isNull(index_dash)) {
            model.setDash(null);
        } else {
            Where dash = SQLite.select().from(Dash.class).where();
            dash.and(Dash_Table.id.eq(cursor.getString(index_dash)));
            model.setDash((Dash) dash.querySingle());
        }
        int index_audioFiles = cursor.getColumnIndex("audioFiles_id");
        if (index_audioFiles == -1 || cursor.isNull(index_audioFiles)) {
            model.setAudioFiles(null);
        } else {
            // This follows the same pattern as dash: one extra query per non-null audioFiles_id.
            Where audioFiles = SQLite.select().from(AudioFiles.class).where();
            audioFiles.and(AudioFiles_Table.id.eq(cursor.getString(index_audioFiles)));
            model.setAudioFiles((AudioFiles) audioFiles.querySingle());
        }
        // A missing or NULL id or linkSelf reads as an empty string, matching what the bind
        // methods write for null.
        model.setId(cursor.getStringOrDefault("id", ""));
        int index_storedAt = cursor.getColumnIndex("storedAt");
        // For a missing or NULL storedAt nothing is set and the model keeps its prior value.
        // Otherwise the stored Long is turned back into a Date by the converter.
        if (index_storedAt != -1 && !cursor.isNull(index_storedAt)) {
            model.setStoredAt(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_storedAt))));
        }
        model.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Media model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is id alone, and the same value serves as the cache key.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The same two-step lookup as other table adapters: the quoted name gives a position in
        // ALL_COLUMN_PROPERTIES, and that position gives the property. An unknown name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        int index = -1;
        switch (columnName) {
            case "`id`":
                index = 2;
                break;
            case "`storedAt`":
                index = 3;
                break;
            case "`dash_id`":
                index = 0;
                break;
            case "`linkSelf`":
                index = 4;
                break;
            case "`audioFiles_id`":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                return dash_id;
            case 1:
                return audioFiles_id;
            case 2:
                return id;
            case 3:
                return storedAt;
            case 4:
                return linkSelf;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`Media`";
    }

    @Override
    public final Media newInstance() {
        return new Media();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Media model) {
        // Only the referenced object's id is stored. A null reference writes a NULL column.
        if (model.getDash() != null) {
            contentValues.put("`dash_id`", model.getDash().getId());
        } else {
            contentValues.putNull("`dash_id`");
        }
        if (model.getAudioFiles() != null) {
            contentValues.put("`audioFiles_id`", model.getAudioFiles().getId());
        } else {
            contentValues.putNull("`audioFiles_id`");
        }
        contentValues.put("`id`", model.getId() != null ? model.getId() : "");
        // storedAt is written as the converter's Long, or null when no date is set.
        contentValues.put("`storedAt`", model.getStoredAt() != null ? this.dateConverter.getDBValue(model.getStoredAt()) : null);
        contentValues.put("`linkSelf`", model.getLinkSelf() != null ? model.getLinkSelf() : "");
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Media model) {
        // A null id binds as an empty string so it matches the value inserts store for a null id.
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Media model, int start) {
        // bindStringOrNull covers a present reference whose own id is null, and bindNull covers a
        // missing reference; either way the column ends up NULL.
        if (model.getDash() != null) {
            statement.bindStringOrNull(start + 1, model.getDash().getId());
        } else {
            statement.bindNull(start + 1);
        }
        if (model.getAudioFiles() != null) {
            statement.bindStringOrNull(start + 2, model.getAudioFiles().getId());
        } else {
            statement.bindNull(start + 2);
        }
        if (model.getId() != null) {
            statement.bindString(start + 3, model.getId());
        } else {
            statement.bindString(start + 3, "");
        }
        // bindNumberOrNull writes NULL for a missing date and the converted Long otherwise.
        statement.bindNumberOrNull(start + 4, model.getStoredAt() != null ? this.dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            statement.bindString(start + 5, model.getLinkSelf());
        } else {
            statement.bindString(start + 5, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Media model) {
        // Positions 1 to 5 fill the SET list in column order, and position 6 fills the WHERE id,
        // taken again from the model.
        if (model.getDash() != null) {
            statement.bindStringOrNull(1, model.getDash().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getAudioFiles() != null) {
            statement.bindStringOrNull(2, model.getAudioFiles().getId());
        } else {
            statement.bindNull(2);
        }
        if (model.getId() != null) {
            statement.bindString(3, model.getId());
        } else {
            statement.bindString(3, "");
        }
        statement.bindNumberOrNull(4, model.getStoredAt() != null ? this.dateConverter.getDBValue(model.getStoredAt()) : null);
        if (model.getLinkSelf() != null) {
            statement.bindString(5, model.getLinkSelf());
        } else {
            statement.bindString(5, "");
        }
        // The key in WHERE follows the same null-to-empty rule as the SET value.
        if (model.getId() != null) {
            statement.bindString(6, model.getId());
        } else {
            statement.bindString(6, "");
        }
    }

    @Override
    public final boolean exists(Media model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(Media.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table names are resolved through FlowManager each time this is called, so
        // the Dash and AudioFiles tables must already be registered. NO ACTION means deleting or
        // rekeying a referenced row does not cascade into Media.
        return "CREATE TABLE IF NOT EXISTS `Media`(`dash_id` TEXT, `audioFiles_id` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`dash_id`) REFERENCES " + FlowManager.getTableName(Dash.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`audioFiles_id`) REFERENCES " + FlowManager.getTableName(AudioFiles.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION" + ");";
    }

    public Media_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The converter registered for Date is looked up from the holder and cast to
        // DateConverter.
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String[] createCachingColumns() {
        // The caching column is the primary key, so the cache holds at most one model per id.
        return new String[]{"`id`"};
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
        // This reads the id straight from the cursor so a cached model can be found before a full
        // load.
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final Object getCachingColumnValueFromModel(Media model) {
        return model.getId();
    }

    @Override
    public final ListModelLoader<Media> createListModelLoader() {
        // These cacheable loaders consult the model cache by id while turning cursor rows into
        // models.
        return new CacheableListModelLoader<>(getModelClass());
    }

    @Override
    public final SingleModelLoader<Media> createSingleModelLoader() {
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override
    public final Class<Media> getModelClass() {
        return Media.class;
    }

    @Override
    protected CacheableListModelSaver<Media> createListModelSaver() {
        // The list saver wraps the single-model saver so list saves go through the cache-aware
        // paths.
        return new CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final void reloadRelationships(Media model, FlowCursor cursor) {
        int index_dash = cursor.getColumnIndex("dash_id");
        if (index_dash == -1 || cursor.isNull(index_dash)) {
            model.setDash(null);
        } else {
            Where dash = SQLite.select().from(Dash.class).where();
            dash.and(Dash_Table.id.eq(cursor.getString(index_dash)));
            model.setDash((Dash) dash.querySingle());
        }
        int index_audioFiles = cursor.getColumnIndex("audioFiles_id");
        if (index_audioFiles == -1 || cursor.isNull(index_audioFiles)) {
            model.setAudioFiles(null);
            return;
        }
        Where audioFiles = SQLite.select().from(AudioFiles.class).where();
        audioFiles.and(AudioFiles_Table.id.eq(cursor.getString(index_audioFiles)));
        model.setAudioFiles((AudioFiles) audioFiles.querySingle());
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    @Override
    public final Object getCachingId(Media model) {
        return getCachingColumnValueFromModel(model);
    }

    @Override
    public final void load(Media model, DatabaseWrapper wrapper) {
        // Loading first and then caching means later lookups by this id return this same instance.
        super.load(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
    }

    @Override
    public final boolean delete(Media model) {
        // The entry is removed before the database delete, so it leaves the cache even when the
        // delete reports false.
        getModelCache().removeModel(getCachingId(model));
        return super.delete(model);
    }

    @Override
    public final boolean delete(Media model, DatabaseWrapper wrapper) {
        getModelCache().removeModel(getCachingId(model));
        return super.delete(model, wrapper);
    }

    @Override
    public final long insert(Media model) {
        // The model is cached after the write whatever the returned row id is. The other insert,
        // save and update overloads follow this same order.
        long result = super.insert(model);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final long insert(Media model, DatabaseWrapper wrapper) {
        long result = super.insert(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final boolean save(Media model) {
        boolean result = super.save(model);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final boolean save(Media model, DatabaseWrapper wrapper) {
        boolean result = super.save(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final boolean update(Media model) {
        boolean result = super.update(model);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final boolean update(Media model, DatabaseWrapper wrapper) {
        boolean result = super.update(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return result;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The placeholder order here is the contract for bindToUpdateStatement: five SET values,
        // then the id.
        return "UPDATE `Media` SET `dash_id`=?,`audioFiles_id`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Media`(`dash_id`,`audioFiles_id`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Media` WHERE `id`=?";
    }
}
