/*
 * Small replacement of DBFlow 4's CacheableListModelSaver (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

/** ListModelSaver that also keeps the adapter's model cache in step with the writes. */
public class CacheableListModelSaver<TModel> extends ListModelSaver<TModel> {
    public CacheableListModelSaver(ModelSaver<TModel> modelSaver) {
        super(modelSaver);
    }

    private ModelAdapter<TModel> adapter() {
        return getModelSaver().getModelAdapter();
    }

    @Override
    public void saveAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            if (getModelSaver().save(model, wrapper)) {
                adapter().getModelCache().addModel(adapter().getCachingId(model), model);
            }
        }
    }

    @Override
    public void insertAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            if (getModelSaver().insert(model, wrapper) > -1) {
                adapter().getModelCache().addModel(adapter().getCachingId(model), model);
            }
        }
    }

    @Override
    public void updateAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            if (getModelSaver().update(model, wrapper)) {
                adapter().getModelCache().addModel(adapter().getCachingId(model), model);
            }
        }
    }

    @Override
    public void deleteAll(Collection<TModel> models, DatabaseWrapper wrapper) {
        for (TModel model : models) {
            if (getModelSaver().delete(model, wrapper)) {
                adapter().getModelCache().removeModel(adapter().getCachingId(model));
            }
        }
    }
}
