/*
 * Maps Attachment objects to and from the SQLite `Attachment` table for DBFlow. It supplies the
 * column properties, the creation and statement SQL, the binding of model fields to statement
 * parameters or ContentValues, and the reading of rows back from a cursor. The binding methods
 * must emit parameters in the same column order as the SQL strings near the end of the class. Both
 * date columns go through one DateConverter fetched in the constructor. Caching is enabled and
 * keyed on the id column, so inserts, saves, updates and loads put the model into the model cache,
 * and deletes remove it before touching the database.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * DBFlow model adapter for Attachment; one instance is created per database from a DatabaseHolder,
 * and static members are shared across instances.
 */
public final class Attachment_Table extends ModelAdapter<Attachment> {
    /**
     * Typed column references used to build queries, for example id.eq(...) in
     * getPrimaryConditionClause; each name must match a column in the creation query.
     */
    public static final Property<String> title = new Property(Attachment.class, "title");
    public static final Property<String> description = new Property(Attachment.class, "description");
    public static final Property<String> imageUrl = new Property(Attachment.class, "imageUrl");
    public static final Property<String> buttonText = new Property(Attachment.class, "buttonText");
    public static final Property<String> buttonUrl = new Property(Attachment.class, "buttonUrl");
    public static final Property<String> button2Text = new Property(Attachment.class, "button2Text");
    public static final Property<String> button2Url = new Property(Attachment.class, "button2Url");
    public static final Property<Integer> startsAtInMs = new Property(Attachment.class, "startsAtInMs");
    public static final Property<Integer> stopsAtInMs = new Property(Attachment.class, "stopsAtInMs");
    /**
     * The converter getter looks up the registered Attachment adapter through FlowManager and
     * reuses its dateConverter, so queries on this property convert Date values exactly as the
     * binding methods do; it only works once that adapter is registered.
     */
    public static final TypeConvertedProperty<Long, Date> expiresAt = new TypeConvertedProperty<>(Attachment.class, "expiresAt", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> cls) {
            return ((Attachment_Table) FlowManager.getInstanceAdapter(cls)).dateConverter;
        }
    });
    /**
     * Holds only the referenced Audiobook's id; the model side carries an Audiobook object, filled
     * as an id-only stub when loaded.
     */
    public static final Property<String> fkAudiobook_id = new Property(Attachment.class, "fkAudiobook_id");
    public static final Property<String> id = new Property(Attachment.class, "id");
    /**
     * Same converter lookup as expiresAt, so both date columns share one converter instance.
     */
    public static final TypeConvertedProperty<Long, Date> storedAt = new TypeConvertedProperty<>(Attachment.class, "storedAt", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> cls) {
            return ((Attachment_Table) FlowManager.getInstanceAdapter(cls)).dateConverter;
        }
    });
    public static final Property<String> linkSelf = new Property(Attachment.class, "linkSelf");
    /**
     * Order matches the column order of the creation, insert and update SQL and the parameter
     * positions in the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {title, description, imageUrl, buttonText, buttonUrl,
            button2Text, button2Url, startsAtInMs, stopsAtInMs, expiresAt, fkAudiobook_id, id, storedAt, linkSelf};
    /**
     * Converts Date to Long for binding and Long to Date when reading; set once in the constructor
     * and read by every date path.
     */
    private final DateConverter dateConverter;

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String[] createCachingColumns() {
        // Backtick-quoted name of the single column whose value keys the model cache.
        return new String[]{"`id`"};
    }

    @Override
    public final ListModelLoader createListModelLoader() {
        // Cacheable loaders return the cached instance for an id when one exists instead of
        // building a new Attachment from the row.
        return new CacheableListModelLoader<>(getModelClass());
    }

    @Override
    public final SingleModelLoader createSingleModelLoader() {
        return new CacheableModelLoader<>(getModelClass());
    }

    public Attachment_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast throws ClassCastException if the holder's converter for Date is not a
        // DateConverter.
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
        // Reads the cache key from a cursor row by column name; it must yield the same value as
        // getCachingColumnValueFromModel so that rows and models map to one cache entry.
        return cursor.getString(cursor.getColumnIndex("id"));
    }

    @Override
    public final String getCreationQuery() {
        StringBuilder sb = new StringBuilder();
        // id is the primary key; fkAudiobook_id references the Audiobook table's id with no
        // cascading on update or delete.
        sb.append("CREATE TABLE IF NOT EXISTS `Attachment`(`title` TEXT, `description` TEXT, `imageUrl` TEXT, `buttonText` TEXT, `buttonUrl` TEXT, `button2Text` TEXT, `button2Url` TEXT, `startsAtInMs` INTEGER, `stopsAtInMs` INTEGER, `expiresAt` INTEGER, `fkAudiobook_id` TEXT, `id` TEXT, `storedAt` INTEGER, `linkSelf` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkAudiobook_id`) REFERENCES ");
        // The referenced table name is resolved at runtime from the Audiobook adapter rather than
        // written into the string.
        sb.append(FlowManager.getTableName(Audiobook.class));
        sb.append("(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);");
        return sb.toString();
    }

    @Override
    public final Class<Attachment> getModelClass() {
        return Attachment.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both bare and quoted names match, e.g. "title" becomes "`title`"; any
        // other name throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`title`":
                return title;
            case "`description`":
                return description;
            case "`imageUrl`":
                return imageUrl;
            case "`buttonText`":
                return buttonText;
            case "`buttonUrl`":
                return buttonUrl;
            case "`button2Text`":
                return button2Text;
            case "`button2Url`":
                return button2Url;
            case "`startsAtInMs`":
                return startsAtInMs;
            case "`stopsAtInMs`":
                return stopsAtInMs;
            case "`expiresAt`":
                return expiresAt;
            case "`fkAudiobook_id`":
                return fkAudiobook_id;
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
    public final void bindToDeleteStatement(DatabaseStatement wrapper, Attachment attachment) {
        // Binds the single WHERE `id`=? parameter; a null id is bound as empty text, which matches
        // rows written with a null id because the insert paths store null ids the same way.
        if (attachment.getId() != null) {
            wrapper.bindString(1, attachment.getId());
        } else {
            wrapper.bindString(1, "");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement wrapper, Attachment attachment, int offset) {
        // Title, the button fields and the two integers bind SQL NULL when absent, while
        // description, imageUrl, id and linkSelf bind empty text instead; loadFromCursor uses
        // empty-text defaults for those same four columns.
        wrapper.bindStringOrNull(offset + 1, attachment.getTitle());
        if (attachment.getDescription() != null) {
            wrapper.bindString(offset + 2, attachment.getDescription());
        } else {
            wrapper.bindString(offset + 2, "");
        }
        if (attachment.getImageUrl() != null) {
            wrapper.bindString(offset + 3, attachment.getImageUrl());
        } else {
            wrapper.bindString(offset + 3, "");
        }
        wrapper.bindStringOrNull(offset + 4, attachment.getButtonText());
        wrapper.bindStringOrNull(offset + 5, attachment.getButtonUrl());
        wrapper.bindStringOrNull(offset + 6, attachment.getButton2Text());
        wrapper.bindStringOrNull(offset + 7, attachment.getButton2Url());
        wrapper.bindNumberOrNull(offset + 8, attachment.getStartsAtInMs());
        wrapper.bindNumberOrNull(offset + 9, attachment.getStopsAtInMs());
        Date expiresAtDate = attachment.getExpiresAt();
        Long storedAtValue = null;
        // expiresAt is converted to a Long through dateConverter only when present; a null Date
        // binds NULL without calling the converter.
        wrapper.bindNumberOrNull(offset + 10, expiresAtDate != null ? this.dateConverter.getDBValue(attachment.getExpiresAt()) : null);
        // Only the Audiobook's id is written; a null Audiobook gives a NULL foreign key, and an
        // Audiobook with a null id also binds NULL via bindStringOrNull.
        if (attachment.getFkAudiobook() != null) {
            wrapper.bindStringOrNull(offset + 11, attachment.getFkAudiobook().getId());
        } else {
            wrapper.bindNull(offset + 11);
        }
        if (attachment.getId() != null) {
            wrapper.bindString(offset + 12, attachment.getId());
        } else {
            wrapper.bindString(offset + 12, "");
        }
        // storedAtValue starts as null, so a missing storedAt binds NULL at offset+13.
        int storedAtIndex = offset + 13;
        if (attachment.getStoredAt() != null) {
            storedAtValue = this.dateConverter.getDBValue(attachment.getStoredAt());
        }
        wrapper.bindNumberOrNull(storedAtIndex, storedAtValue);
        if (attachment.getLinkSelf() != null) {
            wrapper.bindString(offset + 14, attachment.getLinkSelf());
        } else {
            wrapper.bindString(offset + 14, "");
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Attachment attachment) {
        // Same null policy as bindToInsertStatement, keyed by backtick-quoted column names; null
        // Strings, Integers and Longs become NULL entries through ContentValues.put.
        values.put("`title`", attachment.getTitle());
        String descriptionKey = "`description`";
        if (attachment.getDescription() != null) {
            values.put(descriptionKey, attachment.getDescription());
        } else {
            values.put(descriptionKey, "");
        }
        String imageUrlKey = "`imageUrl`";
        if (attachment.getImageUrl() != null) {
            values.put(imageUrlKey, attachment.getImageUrl());
        } else {
            values.put(imageUrlKey, "");
        }
        values.put("`buttonText`", attachment.getButtonText());
        values.put("`buttonUrl`", attachment.getButtonUrl());
        values.put("`button2Text`", attachment.getButton2Text());
        values.put("`button2Url`", attachment.getButton2Url());
        values.put("`startsAtInMs`", attachment.getStartsAtInMs());
        values.put("`stopsAtInMs`", attachment.getStopsAtInMs());
        String expiresAtKey = "`expiresAt`";
        Date expiresAtDate = attachment.getExpiresAt();
        Long storedAtValue = null;
        values.put(expiresAtKey, expiresAtDate != null ? this.dateConverter.getDBValue(attachment.getExpiresAt()) : null);
        if (attachment.getFkAudiobook() != null) {
            values.put("`fkAudiobook_id`", attachment.getFkAudiobook().getId());
        } else {
            values.putNull("`fkAudiobook_id`");
        }
        String idKey = "`id`";
        if (attachment.getId() != null) {
            values.put(idKey, attachment.getId());
        } else {
            values.put(idKey, "");
        }
        String storedAtKey = "`storedAt`";
        if (attachment.getStoredAt() != null) {
            storedAtValue = this.dateConverter.getDBValue(attachment.getStoredAt());
        }
        values.put(storedAtKey, storedAtValue);
        String linkSelfKey = "`linkSelf`";
        if (attachment.getLinkSelf() != null) {
            values.put(linkSelfKey, attachment.getLinkSelf());
        } else {
            values.put(linkSelfKey, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement wrapper, Attachment attachment) {
        // Parameters 1 to 14 follow the SET list order and use the same null handling as the
        // insert binding.
        wrapper.bindStringOrNull(1, attachment.getTitle());
        if (attachment.getDescription() != null) {
            wrapper.bindString(2, attachment.getDescription());
        } else {
            wrapper.bindString(2, "");
        }
        if (attachment.getImageUrl() != null) {
            wrapper.bindString(3, attachment.getImageUrl());
        } else {
            wrapper.bindString(3, "");
        }
        wrapper.bindStringOrNull(4, attachment.getButtonText());
        wrapper.bindStringOrNull(5, attachment.getButtonUrl());
        wrapper.bindStringOrNull(6, attachment.getButton2Text());
        wrapper.bindStringOrNull(7, attachment.getButton2Url());
        wrapper.bindNumberOrNull(8, attachment.getStartsAtInMs());
        wrapper.bindNumberOrNull(9, attachment.getStopsAtInMs());
        Date expiresAtDate = attachment.getExpiresAt();
        Long storedAtValue = null;
        wrapper.bindNumberOrNull(10, expiresAtDate != null ? this.dateConverter.getDBValue(attachment.getExpiresAt()) : null);
        if (attachment.getFkAudiobook() != null) {
            wrapper.bindStringOrNull(11, attachment.getFkAudiobook().getId());
        } else {
            wrapper.bindNull(11);
        }
        if (attachment.getId() != null) {
            wrapper.bindString(12, attachment.getId());
        } else {
            wrapper.bindString(12, "");
        }
        int storedAtIndex = 13;
        if (attachment.getStoredAt() != null) {
            storedAtValue = this.dateConverter.getDBValue(attachment.getStoredAt());
        }
        wrapper.bindNumberOrNull(storedAtIndex, storedAtValue);
        if (attachment.getLinkSelf() != null) {
            wrapper.bindString(14, attachment.getLinkSelf());
        } else {
            wrapper.bindString(14, "");
        }
        // Parameter 15 fills WHERE `id`=?; because parameter 12 also binds the model's current id,
        // an update rewrites id to the value it already matches and cannot move a row to a new
        // key.
        if (attachment.getId() != null) {
            wrapper.bindString(15, attachment.getId());
        } else {
            wrapper.bindString(15, "");
        }
    }

    @Override
    protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Attachment> createListModelSaver() {
        // Wraps the model saver so list saves keep the cache in step, as the single-model save
        // paths here do.
        return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final boolean exists(Attachment attachment, DatabaseWrapper wrapper) {
        // Counts rows matching the id clause; true when at least one row has this model's id.
        return SQLite.selectCountOf().from(Attachment.class).where(getPrimaryConditionClause(attachment)).hasData(wrapper);
    }

    @Override
    public final Object getCachingColumnValueFromModel(Attachment attachment) {
        // The cache key is the model's id exactly as held, without the empty-text substitution
        // used when binding.
        return attachment.getId();
    }

    @Override
    public final Object getCachingId(Attachment attachment) {
        return getCachingColumnValueFromModel(attachment);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Attachment attachment) {
        OperatorGroup clause = OperatorGroup.clause();
        // The only primary key is id, so the clause has a single equality term.
        clause.and(id.eq(attachment.getId()));
        return clause;
    }

    @Override
    public final void load(Attachment attachment, DatabaseWrapper wrapper) {
        // Reloads the model's fields from the database, then caches it under its id so later
        // cached loads return this instance.
        super.load(attachment, wrapper);
        getModelCache().addModel(getCachingId(attachment), attachment);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Attachment attachment) {
        // Without a default, a missing or NULL column yields null; description, imageUrl, id and
        // linkSelf default to empty text instead, mirroring how nulls were written.
        attachment.setTitle(cursor.getStringOrDefault("title"));
        attachment.setDescription(cursor.getStringOrDefault("description", ""));
        attachment.setImageUrl(cursor.getStringOrDefault("imageUrl", ""));
        attachment.setButtonText(cursor.getStringOrDefault("buttonText"));
        attachment.setButtonUrl(cursor.getStringOrDefault("buttonUrl"));
        attachment.setButton2Text(cursor.getStringOrDefault("button2Text"));
        attachment.setButton2Url(cursor.getStringOrDefault("button2Url"));
        // A null default keeps missing or NULL integers as null rather than 0.
        attachment.setStartsAtInMs(cursor.getIntOrDefault("startsAtInMs", null));
        attachment.setStopsAtInMs(cursor.getIntOrDefault("stopsAtInMs", null));
        // getColumnIndex returns -1 when the column is not in the projection; then the converter
        // receives null.
        int columnIndex = cursor.getColumnIndex("expiresAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            attachment.setExpiresAt(this.dateConverter.getModelValue(null));
        } else {
            attachment.setExpiresAt(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        }
        int columnIndex2 = cursor.getColumnIndex("fkAudiobook_id");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            attachment.setFkAudiobook(null);
        } else {
            // Builds an id-only Audiobook; its other fields are not read from this cursor.
            attachment.setFkAudiobook(new Audiobook());
            attachment.getFkAudiobook().setId(cursor.getString(columnIndex2));
        }
        attachment.setId(cursor.getStringOrDefault("id", ""));
        // Unlike expiresAt, storedAt is assigned only when the column is present and non-NULL, so
        // a reused instance keeps its previous storedAt otherwise.
        int columnIndex3 = cursor.getColumnIndex("storedAt");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            attachment.setStoredAt(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex3))));
        }
        attachment.setLinkSelf(cursor.getStringOrDefault("linkSelf", ""));
    }

    @Override
    public final Attachment newInstance() {
        return new Attachment();
    }

    @Override
    public final void reloadRelationships(Attachment attachment, FlowCursor cursor) {
        // Same foreign key mapping as in loadFromCursor, for refreshing only the Audiobook link.
        int columnIndex = cursor.getColumnIndex("fkAudiobook_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            attachment.setFkAudiobook(null);
        } else {
            attachment.setFkAudiobook(new Audiobook());
            attachment.getFkAudiobook().setId(cursor.getString(columnIndex));
        }
    }

    @Override
    public final boolean delete(Attachment attachment) {
        // The cache entry is removed before the database delete, so it is gone even when the
        // delete returns false.
        getModelCache().removeModel(getCachingId(attachment));
        return super.delete(attachment);
    }

    @Override
    public final long insert(Attachment attachment) {
        // The model is cached after the insert whatever row id is returned.
        long insert = super.insert(attachment);
        getModelCache().addModel(getCachingId(attachment), attachment);
        return insert;
    }

    @Override
    public final boolean save(Attachment attachment) {
        boolean save = super.save(attachment);
        // Cached after the save regardless of the returned flag.
        getModelCache().addModel(getCachingId(attachment), attachment);
        return save;
    }

    @Override
    public final boolean update(Attachment attachment) {
        boolean update = super.update(attachment);
        // Cached after the update regardless of the returned flag.
        getModelCache().addModel(getCachingId(attachment), attachment);
        return update;
    }

    /**
     * The wrapper overloads repeat the same cache steps but run against the given DatabaseWrapper,
     * such as one inside a transaction.
     */
    @Override
    public final boolean delete(Attachment attachment, DatabaseWrapper wrapper) {
        getModelCache().removeModel(getCachingId(attachment));
        return super.delete(attachment, wrapper);
    }

    @Override
    public final long insert(Attachment attachment, DatabaseWrapper wrapper) {
        long insert = super.insert(attachment, wrapper);
        getModelCache().addModel(getCachingId(attachment), attachment);
        return insert;
    }

    @Override
    public final boolean save(Attachment attachment, DatabaseWrapper wrapper) {
        boolean save = super.save(attachment, wrapper);
        getModelCache().addModel(getCachingId(attachment), attachment);
        return save;
    }

    @Override
    public final boolean update(Attachment attachment, DatabaseWrapper wrapper) {
        boolean update = super.update(attachment, wrapper);
        getModelCache().addModel(getCachingId(attachment), attachment);
        return update;
    }

    @Override
    public final boolean cachingEnabled() {
        // Returning true makes DBFlow use the caching columns, the cacheable loaders and the model
        // cache used by the overrides above.
        return true;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen placeholders in column order, filled by bindToInsertStatement with offset 0.
        return "INSERT INTO `Attachment`(`title`,`description`,`imageUrl`,`buttonText`,`buttonUrl`,`button2Text`,`button2Url`,`startsAtInMs`,`stopsAtInMs`,`expiresAt`,`fkAudiobook_id`,`id`,`storedAt`,`linkSelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement.
        return "DELETE FROM `Attachment` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned backtick-quoted so it can be placed directly into generated SQL.
        return "`Attachment`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fifteen placeholders: fourteen SET values, then the id of the row to update, filled by
        // bindToUpdateStatement.
        return "UPDATE `Attachment` SET `title`=?,`description`=?,`imageUrl`=?,`buttonText`=?,`buttonUrl`=?,`button2Text`=?,`button2Url`=?,`startsAtInMs`=?,`stopsAtInMs`=?,`expiresAt`=?,`fkAudiobook_id`=?,`id`=?,`storedAt`=?,`linkSelf`=? WHERE `id`=?";
    }
}
