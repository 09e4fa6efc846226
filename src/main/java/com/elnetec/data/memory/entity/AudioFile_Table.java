package com.elnetec.data.memory.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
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

public final class AudioFile_Table extends ModelAdapter<AudioFile> {
    public static final Property<String> id = new Property(AudioFile.class, "id");
    public static final Property<Long> durationInMs = new Property(AudioFile.class, "durationInMs");
    public static final Property<Long> sizeInB = new Property(AudioFile.class, "sizeInB");
    public static final Property<String> linkStream = new Property(AudioFile.class, "linkStream");
    public static final Property<String> linkFile = new Property(AudioFile.class, "linkFile");
    public static final Property<String> fkAudioFiles_id = new Property(AudioFile.class, "fkAudioFiles_id");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, durationInMs, sizeInB, linkStream, linkFile, fkAudioFiles_id};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`AudioFile`";
    }

    public AudioFile_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // Maps a (quoted) column name to its property
    @Override
    public final Property getProperty(String str) {
        char c;
        str = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(str);
        switch (str) {
            case "`durationInMs`":
                c = '\u0001';
                break;
            case "`sizeInB`":
                c = '\u0002';
                break;
            case "`linkStream`":
                c = '\u0003';
                break;
            case "`id`":
                c = '\u0000';
                break;
            case "`fkAudioFiles_id`":
                c = '\u0005';
                break;
            case "`linkFile`":
                c = '\u0004';
                break;
            default:
                c = '\uffff';
                break;
        }
        switch (c) {
            case '\u0000':
                return id;
            case '\u0001':
                return durationInMs;
            case '\u0002':
                return sizeInB;
            case '\u0003':
                return linkStream;
            case '\u0004':
                return linkFile;
            case '\u0005':
                return fkAudioFiles_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AudioFile`(`id` TEXT, `durationInMs` INTEGER, `sizeInB` INTEGER, `linkStream` TEXT, `linkFile` TEXT, `fkAudioFiles_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`fkAudioFiles_id`) REFERENCES " + FlowManager.getTableName(AudioFiles.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AudioFile`(`id`,`durationInMs`,`sizeInB`,`linkStream`,`linkFile`,`fkAudioFiles_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AudioFile audioFile) {
        contentValues.put("`id`", audioFile.getId() != null ? audioFile.getId() : "");
        contentValues.put("`durationInMs`", Long.valueOf(audioFile.getDurationInMs()));
        contentValues.put("`sizeInB`", Long.valueOf(audioFile.getSizeInB()));
        contentValues.put("`linkStream`", audioFile.getLinkStream() != null ? audioFile.getLinkStream() : "");
        contentValues.put("`linkFile`", audioFile.getLinkFile() != null ? audioFile.getLinkFile() : "");
        if (audioFile.getFkAudioFiles() != null) {
            contentValues.put("`fkAudioFiles_id`", audioFile.getFkAudioFiles().getId());
        } else {
            contentValues.putNull("`fkAudioFiles_id`");
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AudioFile audioFile, int i) {
        if (audioFile.getId() != null) {
            databaseStatement.bindString(i + 1, audioFile.getId());
        } else {
            databaseStatement.bindString(i + 1, "");
        }
        databaseStatement.bindLong(i + 2, audioFile.getDurationInMs());
        databaseStatement.bindLong(i + 3, audioFile.getSizeInB());
        if (audioFile.getLinkStream() != null) {
            databaseStatement.bindString(i + 4, audioFile.getLinkStream());
        } else {
            databaseStatement.bindString(i + 4, "");
        }
        if (audioFile.getLinkFile() != null) {
            databaseStatement.bindString(i + 5, audioFile.getLinkFile());
        } else {
            databaseStatement.bindString(i + 5, "");
        }
        if (audioFile.getFkAudioFiles() != null) {
            databaseStatement.bindStringOrNull(i + 6, audioFile.getFkAudioFiles().getId());
        } else {
            databaseStatement.bindNull(i + 6);
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, AudioFile audioFile) {
        if (audioFile.getId() != null) {
            databaseStatement.bindString(1, audioFile.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
        databaseStatement.bindLong(2, audioFile.getDurationInMs());
        databaseStatement.bindLong(3, audioFile.getSizeInB());
        if (audioFile.getLinkStream() != null) {
            databaseStatement.bindString(4, audioFile.getLinkStream());
        } else {
            databaseStatement.bindString(4, "");
        }
        if (audioFile.getLinkFile() != null) {
            databaseStatement.bindString(5, audioFile.getLinkFile());
        } else {
            databaseStatement.bindString(5, "");
        }
        if (audioFile.getFkAudioFiles() != null) {
            databaseStatement.bindStringOrNull(6, audioFile.getFkAudioFiles().getId());
        } else {
            databaseStatement.bindNull(6);
        }
        if (audioFile.getId() != null) {
            databaseStatement.bindString(7, audioFile.getId());
        } else {
            databaseStatement.bindString(7, "");
        }
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AudioFile` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AudioFile` SET `id`=?,`durationInMs`=?,`sizeInB`=?,`linkStream`=?,`linkFile`=?,`fkAudioFiles_id`=? WHERE `id`=?";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, AudioFile audioFile) {
        if (audioFile.getId() != null) {
            databaseStatement.bindString(1, audioFile.getId());
        } else {
            databaseStatement.bindString(1, "");
        }
    }

    // Checks whether a row with this model's primary key is stored
    @Override
    public final boolean exists(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(AudioFile.class).where(getPrimaryConditionClause(audioFile)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AudioFile audioFile) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(audioFile.getId()));
        return clause;
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor flowCursor) {
        return flowCursor.getString(flowCursor.getColumnIndex("id"));
    }

    @Override
    public final Object getCachingColumnValueFromModel(AudioFile audioFile) {
        return audioFile.getId();
    }

    @Override
    public final void load(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        super.load(audioFile, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, AudioFile audioFile) {
        audioFile.setId(flowCursor.getStringOrDefault("id", ""));
        audioFile.setDurationInMs(flowCursor.getLongOrDefault("durationInMs"));
        audioFile.setSizeInB(flowCursor.getLongOrDefault("sizeInB"));
        audioFile.setLinkStream(flowCursor.getStringOrDefault("linkStream", ""));
        audioFile.setLinkFile(flowCursor.getStringOrDefault("linkFile", ""));
        int columnIndex = flowCursor.getColumnIndex("fkAudioFiles_id");
        if (columnIndex != -1) {
            if (!flowCursor.isNull(columnIndex)) {
                audioFile.setFkAudioFiles(new AudioFiles());
                audioFile.getFkAudioFiles().setId(flowCursor.getString(columnIndex));
                return;
            }
        }
        audioFile.setFkAudioFiles(null);
    }

    @Override
    public final boolean delete(AudioFile audioFile) {
        getModelCache().removeModel(getCachingId(audioFile));
        return super.delete(audioFile);
    }

    @Override
    public final long insert(AudioFile audioFile) {
        long insert = super.insert(audioFile);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return insert;
    }

    @Override
    public final boolean save(AudioFile audioFile) {
        boolean save = super.save(audioFile);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return save;
    }

    @Override
    public final boolean update(AudioFile audioFile) {
        boolean update = super.update(audioFile);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return update;
    }

    @Override
    public final boolean delete(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        getModelCache().removeModel(getCachingId(audioFile));
        return super.delete(audioFile, databaseWrapper);
    }

    @Override
    public final long insert(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        long insert = super.insert(audioFile, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return insert;
    }

    @Override
    public final boolean save(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        boolean save = super.save(audioFile, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return save;
    }

    @Override
    public final boolean update(AudioFile audioFile, DatabaseWrapper databaseWrapper) {
        boolean update = super.update(audioFile, databaseWrapper);
        getModelCache().addModel(getCachingId(audioFile), audioFile);
        return update;
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    @Override
    public final AudioFile newInstance() {
        return new AudioFile();
    }

    @Override
    public final Class<AudioFile> getModelClass() {
        return AudioFile.class;
    }

    @Override
    public final void reloadRelationships(AudioFile audioFile, FlowCursor flowCursor) {
        int columnIndex = flowCursor.getColumnIndex("fkAudioFiles_id");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            audioFile.setFkAudioFiles(null);
            return;
        }
        audioFile.setFkAudioFiles(new AudioFiles());
        audioFile.getFkAudioFiles().setId(flowCursor.getString(columnIndex));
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
    protected CacheableListModelSaver<AudioFile> createListModelSaver() {
        return new CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final String[] createCachingColumns() {
        return new String[]{"`id`"};
    }

    @Override
    public final Object getCachingId(AudioFile audioFile) {
        return getCachingColumnValueFromModel(audioFile);
    }
}
