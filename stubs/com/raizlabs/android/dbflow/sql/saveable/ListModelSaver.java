/*
 * Small replacement of DBFlow 4's ListModelSaver (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

/** Writes a list of models one by one with a ModelSaver. */
public class ListModelSaver<TModel> {
    private final ModelSaver<TModel> modelSaver;

    public ListModelSaver(ModelSaver<TModel> modelSaver) {
        this.modelSaver = modelSaver;
    }

    public ModelSaver<TModel> getModelSaver() {
        return modelSaver;
    }

    private DatabaseWrapper database() {
        return modelSaver.getModelAdapter().getDatabaseDefinition().getWritableDatabase();
    }

    public void saveAll(Collection<TModel> models) {
        saveAll(models, database());
    }

    public void saveAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        // Each call to modelSaver compiles and closes its own statement, so every model gets a
        // fresh one; DBFlow's ListModelSaver compiles one statement and reuses it for the whole
        // list.
        for (TModel model : models) {
            modelSaver.save(model, wrapper);
        }
    }

    public void insertAll(Collection<TModel> models) {
        insertAll(models, database());
    }

    public void insertAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            modelSaver.insert(model, wrapper);
        }
    }

    public void updateAll(Collection<TModel> models) {
        updateAll(models, database());
    }

    public void updateAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            modelSaver.update(model, wrapper);
        }
    }

    public void deleteAll(Collection<TModel> models) {
        deleteAll(models, database());
    }

    public void deleteAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            modelSaver.delete(model, wrapper);
        }
    }
}
