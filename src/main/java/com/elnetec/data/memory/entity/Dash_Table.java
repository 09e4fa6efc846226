/*
 * Maps the Dash model onto a SQLite table named Dash through DBFlow's ModelAdapter. It declares
 * one typed Property per column, the CREATE, INSERT, UPDATE and DELETE SQL, and binders that copy
 * Dash getters into statement slots or ContentValues and copy cursor columns back through setters.
 * Two array fields pass through converter instances held by the adapter, and the media relation is
 * stored only as the referenced id. Rows are cached by their id: save, insert, update and load
 * call the base operation first and then cache the object, while delete evicts it before deleting.
 */
package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.converters.StringArrayConverter;
import com.elnetec.data.memory.entity.converters.TocItemArrayConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

/**
 * The column order in ALL_COLUMN_PROPERTIES, the SQL strings and every binder below must stay
 * aligned, because statement slots are filled by position.
 */
public final class Dash_Table extends ModelAdapter<Dash> {
    /**
     * Each Property pairs a column name with Dash.class, so query builders can write type-checked
     * conditions such as id.eq(...) against this table.
     */
    public static final Property<String> id = new Property(Dash.class, "id");
    public static final Property<String> keyId = new Property(Dash.class, "keyId");
    public static final Property<String> url = new Property(Dash.class, "url");
    public static final Property<String> sample_url = new Property(Dash.class, "sample_url");
    public static final Property<Long> sizeInB = new Property(Dash.class, "sizeInB");
    public static final Property<Integer> sampleDurationInMs = new Property(Dash.class, "sampleDurationInMs");
    /**
     * The converter is looked up lazily through the adapter FlowManager has registered for the
     * model class, so this static field can exist before any adapter instance does; the cast only
     * holds if that adapter is a Dash_Table.
     */
    public static final TypeConvertedProperty<String, String[]> protectionSystems = new TypeConvertedProperty<>(Dash.class, "protectionSystems", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Dash_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterStringArrayConverter;
        }
    });
    public static final Property<Long> declaredDurationInMs = new Property(Dash.class, "declaredDurationInMs");
    public static final TypeConvertedProperty<String, TocItem[]> tocItems = new TypeConvertedProperty<>(Dash.class, "tocItems", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Dash_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterTocItemArrayConverter;
        }
    });
    public static final Property<Integer> introStopsAtInMs = new Property(Dash.class, "introStopsAtInMs");
    public static final Property<Integer> outroStartsAtInMs = new Property(Dash.class, "outroStartsAtInMs");
    public static final Property<String> fkMedia_id = new Property(Dash.class, "fkMedia_id");
    /**
     * Same order as the CREATE column list and the INSERT column list, twelve entries in all.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, keyId, url, sample_url, sizeInB, sampleDurationInMs, protectionSystems, declaredDurationInMs, tocItems, introStopsAtInMs, outroStartsAtInMs, fkMedia_id};
    /**
     * One instance of each converter serves every binder and loadFromCursor, and the static
     * TypeConvertedProperty fields reach them through the registered adapter instance.
     */
    private final TocItemArrayConverter typeConverterTocItemArrayConverter = new TocItemArrayConverter();
    private final StringArrayConverter typeConverterStringArrayConverter = new StringArrayConverter();

    public Dash_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override // com.raizlabs.android.dbflow.structure.ModelAdapter
    public final com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader createSingleModelLoader() {
        // The single-key loaders work with the model cache through the one caching column declared
        // by createCachingColumns, which is id.
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override // com.raizlabs.android.dbflow.structure.ModelAdapter
    public final com.raizlabs.android.dbflow.sql.queriable.CacheableListModelLoader createListModelLoader() {
        return new com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    @Override // com.raizlabs.android.dbflow.structure.ModelAdapter
    protected com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<Dash> createListModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver<>(getModelSaver());
    }

    @Override // com.raizlabs.android.dbflow.structure.ModelAdapter
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the first
        // case; any other name, including a column of another table, throws.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(str)) {
            case "`id`":
                return id;
            case "`keyId`":
                return keyId;
            case "`url`":
                return url;
            case "`sample_url`":
                return sample_url;
            case "`sizeInB`":
                return sizeInB;
            case "`sampleDurationInMs`":
                return sampleDurationInMs;
            case "`protectionSystems`":
                return protectionSystems;
            case "`declaredDurationInMs`":
                return declaredDurationInMs;
            case "`tocItems`":
                return tocItems;
            case "`introStopsAtInMs`":
                return introStopsAtInMs;
            case "`outroStartsAtInMs`":
                return outroStartsAtInMs;
            case "`fkMedia_id`":
                return fkMedia_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getCreationQuery() {
        // id is the primary key and fkMedia_id references the id column of whatever table name
        // FlowManager resolves for Media; NO ACTION means deleting or re-keying a Media row does
        // nothing to the Dash rows that point at it.
        return "CREATE TABLE IF NOT EXISTS `Dash`(`id` TEXT, `keyId` TEXT, `url` TEXT, `sample_url` TEXT, `sizeInB` INTEGER, `sampleDurationInMs` INTEGER, `protectionSystems` TEXT, `declaredDurationInMs` INTEGER, `tocItems` TEXT, `introStopsAtInMs` INTEGER, `outroStartsAtInMs` INTEGER, `fkMedia_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkMedia_id`) REFERENCES " + FlowManager.getTableName(Media.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final String getTableName() {
        return "`Dash`";
    }

    public final Class<Dash> getModelClass() {
        return Dash.class;
    }

    public final String getCompiledStatementQuery() {
        // Twelve placeholders, filled by bindToInsertStatement starting after offset i.
        return "INSERT INTO `Dash`(`id`,`keyId`,`url`,`sample_url`,`sizeInB`,`sampleDurationInMs`,`protectionSystems`,`declaredDurationInMs`,`tocItems`,`introStopsAtInMs`,`outroStartsAtInMs`,`fkMedia_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final Dash newInstance() {
        return new Dash();
    }

    /**
     * The offset lets a caller shift all slots; with i = 0, id lands in slot 1 and fkMedia_id in
     * slot 12.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Dash dash, int i) {
        if (dash.getId() != null) {
            databaseStatement.bindString(i + 1, dash.getId());
        } else {
            // A null string field is written as empty text rather than SQL NULL, so a Dash whose
            // id is null is stored under the key "".
            databaseStatement.bindString(i + 1, "");
        }
        if (dash.getKeyId() != null) {
            databaseStatement.bindString(i + 2, dash.getKeyId());
        } else {
            databaseStatement.bindString(i + 2, "");
        }
        if (dash.getUrl() != null) {
            databaseStatement.bindString(i + 3, dash.getUrl());
        } else {
            databaseStatement.bindString(i + 3, "");
        }
        if (dash.getSampleUrl() != null) {
            databaseStatement.bindString(i + 4, dash.getSampleUrl());
        } else {
            databaseStatement.bindString(i + 4, "");
        }
        databaseStatement.bindLong(i + 5, dash.getSizeInB());
        databaseStatement.bindLong(i + 6, dash.getSampleDurationInMs());
        // Only a non-null array goes through the converter; a null array stays SQL NULL in the
        // TEXT column.
        databaseStatement.bindStringOrNull(i + 7, dash.getProtectionSystems() != null ? this.typeConverterStringArrayConverter.getDBValue(dash.getProtectionSystems()) : null);
        databaseStatement.bindLong(i + 8, dash.getDeclaredDurationInMs());
        databaseStatement.bindStringOrNull(i + 9, dash.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(dash.getTocItems()) : null);
        // bindNumberOrNull keeps a missing intro or outro marker as NULL instead of writing 0.
        databaseStatement.bindNumberOrNull(i + 10, dash.getIntroStopsAtInMs());
        databaseStatement.bindNumberOrNull(i + 11, dash.getOutroStartsAtInMs());
        // Only the referenced Media's id is written; the Media object itself is not saved by this
        // adapter.
        if (dash.getFkMedia() != null) {
            databaseStatement.bindStringOrNull(i + 12, dash.getFkMedia().getId());
        } else {
            databaseStatement.bindNull(i + 12);
        }
    }

    /**
     * Slots 1 to 12 follow the insert order with no offset, and slot 13 feeds the WHERE clause of
     * getUpdateStatementQuery.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Dash dash) {
        if (dash.getId() != null) {
            databaseStatement.bindString(1, dash.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
        if (dash.getKeyId() != null) {
            databaseStatement.bindString(2, dash.getKeyId());
        } else {
            databaseStatement.bindString(2, "");
        }
        if (dash.getUrl() != null) {
            databaseStatement.bindString(3, dash.getUrl());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (dash.getSampleUrl() != null) {
            databaseStatement.bindString(4, dash.getSampleUrl());
        } else {
            databaseStatement.bindString(4, "");
        }
        databaseStatement.bindLong(5, dash.getSizeInB());
        databaseStatement.bindLong(6, dash.getSampleDurationInMs());
        databaseStatement.bindStringOrNull(7, dash.getProtectionSystems() != null ? this.typeConverterStringArrayConverter.getDBValue(dash.getProtectionSystems()) : null);
        databaseStatement.bindLong(8, dash.getDeclaredDurationInMs());
        databaseStatement.bindStringOrNull(9, dash.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(dash.getTocItems()) : null);
        databaseStatement.bindNumberOrNull(10, dash.getIntroStopsAtInMs());
        databaseStatement.bindNumberOrNull(11, dash.getOutroStartsAtInMs());
        if (dash.getFkMedia() != null) {
            databaseStatement.bindStringOrNull(12, dash.getFkMedia().getId());
        } else {
            databaseStatement.bindNull(12);
        }
        // Slot 13 binds the current id with the same null-to-empty rule, so the row matched is the
        // one stored under that id, and an update cannot move a row to a new key.
        if (dash.getId() != null) {
            databaseStatement.bindString(13, dash.getId());
        } else {
            databaseStatement.bindString(13, "");
        }
    }

    /**
     * Keys are the backtick-quoted column names, matching the quoted names used in the SQL
     * strings.
     */
    public final void bindToInsertValues(ContentValues contentValues, Dash dash) {
        contentValues.put("`id`", dash.getId() != null ? dash.getId() : "");
        contentValues.put("`keyId`", dash.getKeyId() != null ? dash.getKeyId() : "");
        contentValues.put("`url`", dash.getUrl() != null ? dash.getUrl() : "");
        contentValues.put("`sample_url`", dash.getSampleUrl() != null ? dash.getSampleUrl() : "");
        contentValues.put("`sizeInB`", Long.valueOf(dash.getSizeInB()));
        contentValues.put("`sampleDurationInMs`", Integer.valueOf(dash.getSampleDurationInMs()));
        contentValues.put("`protectionSystems`", dash.getProtectionSystems() != null ? this.typeConverterStringArrayConverter.getDBValue(dash.getProtectionSystems()) : null);
        contentValues.put("`declaredDurationInMs`", Long.valueOf(dash.getDeclaredDurationInMs()));
        contentValues.put("`tocItems`", dash.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(dash.getTocItems()) : null);
        // The boxed markers are put as they are, so a null marker is stored as NULL.
        contentValues.put("`introStopsAtInMs`", dash.getIntroStopsAtInMs());
        contentValues.put("`outroStartsAtInMs`", dash.getOutroStartsAtInMs());
        if (dash.getFkMedia() != null) {
            contentValues.put("`fkMedia_id`", dash.getFkMedia().getId());
        } else {
            contentValues.putNull("`fkMedia_id`");
        }
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, with a null id mapped to "" as on
     * insert.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Dash dash) {
        if (dash.getId() != null) {
            databaseStatement.bindString(1, dash.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
    }

    public final Object getCachingColumnValueFromCursor(FlowCursor flowCursor) {
        // The cache key read from a row must equal getCachingColumnValueFromModel for the same
        // Dash, or cached lookups miss; both yield the raw id string.
        return flowCursor.getString(flowCursor.getColumnIndex("id"));
    }

    public final Object getCachingColumnValueFromModel(Dash dash) {
        return dash.getId();
    }

    public final boolean cachingEnabled() {
        return true;
    }

    public final Object getCachingId(Dash dash) {
        return getCachingColumnValueFromModel(dash);
    }

    public final String[] createCachingColumns() {
        return new String[]{"`id`"};
    }

    public final void loadFromCursor(FlowCursor flowCursor, Dash dash) {
        // A missing or NULL text column loads as "", matching the way null strings are written.
        String str = "";
        dash.setId(flowCursor.getStringOrDefault("id", str));
        dash.setKeyId(flowCursor.getStringOrDefault("keyId", str));
        dash.setUrl(flowCursor.getStringOrDefault("url", str));
        dash.setSampleUrl(flowCursor.getStringOrDefault("sample_url", str));
        dash.setSizeInB(flowCursor.getLongOrDefault("sizeInB"));
        dash.setSampleDurationInMs(flowCursor.getIntOrDefault("sampleDurationInMs"));
        // A column index of -1 means the cursor's projection lacks the column; then, as for a NULL
        // value, the setter is skipped and the field keeps whatever the object already held.
        int columnIndex = flowCursor.getColumnIndex("protectionSystems");
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            dash.setProtectionSystems(this.typeConverterStringArrayConverter.getModelValue(flowCursor.getString(columnIndex)));
        }
        dash.setDeclaredDurationInMs(flowCursor.getLongOrDefault("declaredDurationInMs"));
        int columnIndex2 = flowCursor.getColumnIndex("tocItems");
        if (columnIndex2 != -1 && !flowCursor.isNull(columnIndex2)) {
            dash.setTocItems(this.typeConverterTocItemArrayConverter.getModelValue(flowCursor.getString(columnIndex2)));
        }
        // The explicit null default makes an absent or NULL marker load as null rather than 0.
        dash.setIntroStopsAtInMs(flowCursor.getIntOrDefault("introStopsAtInMs", null));
        dash.setOutroStartsAtInMs(flowCursor.getIntOrDefault("outroStartsAtInMs", null));
        // Only a stub Media carrying the id is built; its other fields stay unloaded, and a
        // missing or NULL column clears the relation.
        int columnIndex3 = flowCursor.getColumnIndex("fkMedia_id");
        if (columnIndex3 == -1 || flowCursor.isNull(columnIndex3)) {
            dash.setFkMedia(null);
            return;
        }
        dash.setFkMedia(new Media());
        dash.getFkMedia().setId(flowCursor.getString(columnIndex3));
    }

    public final boolean exists(Dash dash, DatabaseWrapper databaseWrapper) {
        // Counts rows matching the primary-key clause and reports whether any exist.
        return SQLite.selectCountOf().from(Dash.class).where(getPrimaryConditionClause(dash)).hasData(databaseWrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(Dash dash) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause filters on id alone, since id is the sole primary key column.
        clause.and(id.eq(dash.getId()));
        return clause;
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Repeats the relation step at the end of loadFromCursor, rebuilding only the Media stub
     * without touching the other fields.
     */
    public final void reloadRelationships(Dash dash, FlowCursor flowCursor) {
        int columnIndex = flowCursor.getColumnIndex("fkMedia_id");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            dash.setFkMedia(null);
            return;
        }
        dash.setFkMedia(new Media());
        dash.getFkMedia().setId(flowCursor.getString(columnIndex));
    }

    public final boolean delete(Dash dash) {
        // The object is evicted by its id before the base delete runs.
        getModelCache().removeModel(getCachingId(dash));
        return super.delete(dash);
    }

    public final long insert(Dash dash) {
        // The object is cached whatever the base call returns, for example an insert reporting -1
        // still leaves it in the cache under its id.
        long insert = super.insert(dash);
        getModelCache().addModel(getCachingId(dash), dash);
        return insert;
    }

    public final boolean save(Dash dash) {
        // Same pattern as insert: write first, then cache under getCachingId, which is the id
        // column value.
        boolean save = super.save(dash);
        getModelCache().addModel(getCachingId(dash), dash);
        return save;
    }

    public final boolean update(Dash dash) {
        boolean update = super.update(dash);
        getModelCache().addModel(getCachingId(dash), dash);
        return update;
    }

    public final boolean delete(Dash dash, DatabaseWrapper databaseWrapper) {
        getModelCache().removeModel(getCachingId(dash));
        return super.delete(dash, databaseWrapper);
    }

    public final long insert(Dash dash, DatabaseWrapper databaseWrapper) {
        long insert = super.insert(dash, databaseWrapper);
        getModelCache().addModel(getCachingId(dash), dash);
        return insert;
    }

    public final void load(Dash dash, DatabaseWrapper databaseWrapper) {
        // The base load refreshes the object's fields from its stored row, after which the
        // refreshed object is cached.
        super.load(dash, databaseWrapper);
        getModelCache().addModel(getCachingId(dash), dash);
    }

    public final boolean save(Dash dash, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(dash, databaseWrapper);
        getModelCache().addModel(getCachingId(dash), dash);
        return save;
    }

    public final String getUpdateStatementQuery() {
        // Sets all twelve columns, including id itself, and matches the row through the thirteenth
        // placeholder.
        return "UPDATE `Dash` SET `id`=?,`keyId`=?,`url`=?,`sample_url`=?,`sizeInB`=?,`sampleDurationInMs`=?,`protectionSystems`=?,`declaredDurationInMs`=?,`tocItems`=?,`introStopsAtInMs`=?,`outroStartsAtInMs`=?,`fkMedia_id`=? WHERE `id`=?";
    }

    public final boolean update(Dash dash, DatabaseWrapper databaseWrapper) {
        boolean update = super.update(dash, databaseWrapper);
        getModelCache().addModel(getCachingId(dash), dash);
        return update;
    }

    public final String getDeleteStatementQuery() {
        // The single placeholder is filled by bindToDeleteStatement with the id.
        return "DELETE FROM `Dash` WHERE `id`=?";
    }
}
