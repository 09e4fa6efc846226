package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.elnetec.data.memory.entity.converters.TocItemArrayConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;

public final class AudioFiles_Table extends ModelAdapter<AudioFiles> {
    // The converter is looked up from the table adapter registered for the model class
    public static final TypeConvertedProperty<String, TocItem[]> tocItems = new TypeConvertedProperty(AudioFiles.class, "tocItems", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> cls) {
            return ((AudioFiles_Table) FlowManager.getInstanceAdapter(cls)).typeConverterTocItemArrayConverter;
        }
    });
    public static final Property<String> id = new Property(AudioFiles.class, "id");
    public static final Property<Long> sizeInB = new Property(AudioFiles.class, "sizeInB");
    public static final Property<Integer> sampleDurationInMs = new Property(AudioFiles.class, "sampleDurationInMs");
    public static final Property<Integer> introStopsAtInMs = new Property(AudioFiles.class, "introStopsAtInMs");
    public static final Property<Integer> outroStartsAtInMs = new Property(AudioFiles.class, "outroStartsAtInMs");
    public static final Property<String> fkMedia_id = new Property(AudioFiles.class, "fkMedia_id");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sizeInB, sampleDurationInMs, tocItems, introStopsAtInMs, outroStartsAtInMs, fkMedia_id};
    private final TocItemArrayConverter typeConverterTocItemArrayConverter = new TocItemArrayConverter();

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`AudioFiles`";
    }

    public AudioFiles_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // Maps a (quoted) column name to its property
    @Override
    public final Property getProperty(String str) {
        char c;
        str = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(str);
        switch (str) {
            case "`tocItems`":
                c = '\u0003';
                break;
            case "`outroStartsAtInMs`":
                c = '\u0005';
                break;
            case "`introStopsAtInMs`":
                c = '\u0004';
                break;
            case "`fkMedia_id`":
                c = '\u0006';
                break;
            case "`id`":
                c = '\u0000';
                break;
            case "`sizeInB`":
                c = '\u0001';
                break;
            case "`sampleDurationInMs`":
                c = '\u0002';
                break;
            default:
                c = '\uffff';
                break;
        }
        switch (c) {
            case '\u0000':
                return id;
            case '\u0001':
                return sizeInB;
            case '\u0002':
                return sampleDurationInMs;
            case '\u0003':
                return tocItems;
            case '\u0004':
                return introStopsAtInMs;
            case '\u0005':
                return outroStartsAtInMs;
            case '\u0006':
                return fkMedia_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AudioFiles`(`id` TEXT, `sizeInB` INTEGER, `sampleDurationInMs` INTEGER, `tocItems` TEXT, `introStopsAtInMs` INTEGER, `outroStartsAtInMs` INTEGER, `fkMedia_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkMedia_id`) REFERENCES " + FlowManager.getTableName(Media.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AudioFiles`(`id`,`sizeInB`,`sampleDurationInMs`,`tocItems`,`introStopsAtInMs`,`outroStartsAtInMs`,`fkMedia_id`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AudioFiles audioFiles) {
        contentValues.put("`id`", audioFiles.getId() != null ? audioFiles.getId() : "");
        contentValues.put("`sizeInB`", Long.valueOf(audioFiles.getSizeInB()));
        contentValues.put("`sampleDurationInMs`", Integer.valueOf(audioFiles.getSampleDurationInMs()));
        contentValues.put("`tocItems`", audioFiles.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(audioFiles.getTocItems()) : null);
        contentValues.put("`introStopsAtInMs`", audioFiles.getIntroStopsAtInMs());
        contentValues.put("`outroStartsAtInMs`", audioFiles.getOutroStartsAtInMs());
        if (audioFiles.getFkMedia() != null) {
            contentValues.put("`fkMedia_id`", audioFiles.getFkMedia().getId());
        } else {
            contentValues.putNull("`fkMedia_id`");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AudioFiles audioFiles, int i) {
        if (audioFiles.getId() != null) {
            databaseStatement.bindString(i + 1, audioFiles.getId());
        } else {
            databaseStatement.bindString(i + 1, "");
        }
        databaseStatement.bindLong(i + 2, audioFiles.getSizeInB());
        databaseStatement.bindLong(i + 3, (long) audioFiles.getSampleDurationInMs());
        databaseStatement.bindStringOrNull(i + 4, audioFiles.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(audioFiles.getTocItems()) : null);
        databaseStatement.bindNumberOrNull(i + 5, audioFiles.getIntroStopsAtInMs());
        databaseStatement.bindNumberOrNull(i + 6, audioFiles.getOutroStartsAtInMs());
        if (audioFiles.getFkMedia() != null) {
            databaseStatement.bindStringOrNull(i + 7, audioFiles.getFkMedia().getId());
        } else {
            databaseStatement.bindNull(i + 7);
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, AudioFiles audioFiles) {
        if (audioFiles.getId() != null) {
            databaseStatement.bindString(1, audioFiles.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
        databaseStatement.bindLong(2, audioFiles.getSizeInB());
        databaseStatement.bindLong(3, (long) audioFiles.getSampleDurationInMs());
        databaseStatement.bindStringOrNull(4, audioFiles.getTocItems() != null ? this.typeConverterTocItemArrayConverter.getDBValue(audioFiles.getTocItems()) : null);
        databaseStatement.bindNumberOrNull(5, audioFiles.getIntroStopsAtInMs());
        databaseStatement.bindNumberOrNull(6, audioFiles.getOutroStartsAtInMs());
        if (audioFiles.getFkMedia() != null) {
            databaseStatement.bindStringOrNull(7, audioFiles.getFkMedia().getId());
        } else {
            databaseStatement.bindNull(7);
        }
        if (audioFiles.getId() != null) {
            databaseStatement.bindString(8, audioFiles.getId());
        } else {
            databaseStatement.bindString(8, "");
        }
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AudioFiles` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AudioFiles` SET `id`=?,`sizeInB`=?,`sampleDurationInMs`=?,`tocItems`=?,`introStopsAtInMs`=?,`outroStartsAtInMs`=?,`fkMedia_id`=? WHERE `id`=?";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, AudioFiles audioFiles) {
        if (audioFiles.getId() != null) {
            databaseStatement.bindString(1, audioFiles.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
    }

    // Checks whether a row with this model's primary key is stored
    @Override
    public final boolean exists(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(AudioFiles.class).where(getPrimaryConditionClause(audioFiles)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AudioFiles audioFiles) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(audioFiles.getId()));
        return clause;
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor flowCursor) {
        return flowCursor.getString(flowCursor.getColumnIndex("id"));
    }

    @Override
    public final Object getCachingColumnValueFromModel(AudioFiles audioFiles) {
        return audioFiles.getId();
    }

    @Override
    public final void load(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        super.load(audioFiles, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, AudioFiles audioFiles) {
        audioFiles.setId(flowCursor.getStringOrDefault("id", ""));
        audioFiles.setSizeInB(flowCursor.getLongOrDefault("sizeInB"));
        audioFiles.setSampleDurationInMs(flowCursor.getIntOrDefault("sampleDurationInMs"));
        int columnIndex = flowCursor.getColumnIndex("tocItems");
        if (!(columnIndex == -1 || flowCursor.isNull(columnIndex))) {
            audioFiles.setTocItems(this.typeConverterTocItemArrayConverter.getModelValue(flowCursor.getString(columnIndex)));
        }
        audioFiles.setIntroStopsAtInMs(flowCursor.getIntOrDefault("introStopsAtInMs", null));
        audioFiles.setOutroStartsAtInMs(flowCursor.getIntOrDefault("outroStartsAtInMs", null));
        columnIndex = flowCursor.getColumnIndex("fkMedia_id");
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            audioFiles.setFkMedia(new Media());
            audioFiles.getFkMedia().setId(flowCursor.getString(columnIndex));
        } else {
            audioFiles.setFkMedia(null);
        }
        audioFiles.getItems();
    }

    @Override
    public final boolean delete(AudioFiles audioFiles) {
        getModelCache().removeModel(getCachingId(audioFiles));
        boolean delete = super.delete(audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).deleteAll(audioFiles.getItems());
        }
        audioFiles.setItems(null);
        return delete;
    }

    @Override
    public final long insert(AudioFiles audioFiles) {
        long insert = super.insert(audioFiles);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).insertAll(audioFiles.getItems());
        }
        return insert;
    }

    @Override
    public final boolean save(AudioFiles audioFiles) {
        boolean save = super.save(audioFiles);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).saveAll(audioFiles.getItems());
        }
        return save;
    }

    @Override
    public final boolean update(AudioFiles audioFiles) {
        boolean update = super.update(audioFiles);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).updateAll(audioFiles.getItems());
        }
        return update;
    }

    @Override
    public final boolean delete(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        getModelCache().removeModel(getCachingId(audioFiles));
        boolean delete = super.delete(audioFiles, databaseWrapper);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).deleteAll(audioFiles.getItems(), databaseWrapper);
        }
        audioFiles.setItems(null);
        return delete;
    }

    @Override
    public final long insert(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        long insert = super.insert(audioFiles, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).insertAll(audioFiles.getItems(), databaseWrapper);
        }
        return insert;
    }

    @Override
    public final boolean save(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(audioFiles, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).saveAll(audioFiles.getItems(), databaseWrapper);
        }
        return save;
    }

    @Override
    public final boolean update(AudioFiles audioFiles, DatabaseWrapper databaseWrapper) {
        boolean update = super.update(audioFiles, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFiles), audioFiles);
        if (audioFiles.getItems() != null) {
            FlowManager.getModelAdapter(AudioFile.class).updateAll(audioFiles.getItems(), databaseWrapper);
        }
        return update;
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    @Override
    public final AudioFiles newInstance() {
        return new AudioFiles();
    }

    @Override
    public final Class<AudioFiles> getModelClass() {
        return AudioFiles.class;
    }

    @Override
    public final void reloadRelationships(AudioFiles audioFiles, FlowCursor flowCursor) {
        int columnIndex = flowCursor.getColumnIndex("fkMedia_id");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            audioFiles.setFkMedia(null);
            return;
        }
        audioFiles.setFkMedia(new Media());
        audioFiles.getFkMedia().setId(flowCursor.getString(columnIndex));
    }

    @Override
    public final ListModelLoader createListModelLoader() {
        return new SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    @Override
    public final SingleModelLoader createSingleModelLoader() {
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override
    protected CacheableListModelSaver<AudioFiles> createListModelSaver() {
        return new CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final String[] createCachingColumns() {
        return new String[]{"`id`"};
    }

    @Override
    public final Object getCachingId(AudioFiles audioFiles) {
        return getCachingColumnValueFromModel(audioFiles);
    }
}
