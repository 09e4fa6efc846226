/*
 * Small replacement of DBFlow 4's CacheableModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * SingleModelLoader for tables with a model cache: a row whose caching id is cached gives the cached
 * model as it is (only its relations are reloaded, as DBFlow does); other rows are cached.
 */
public class CacheableModelLoader<TModel> extends SingleModelLoader<TModel> {
    public CacheableModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    public TModel convertToData(FlowCursor cursor) {
        ModelAdapter<TModel> adapter = getModelAdapter();
        Object id = adapter.getCachingColumnValueFromCursor(cursor);
        TModel model = adapter.getModelCache().get(id);
        if (model == null) {
            model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            adapter.getModelCache().addModel(id, model);
        } else {
            adapter.reloadRelationships(model, cursor);
        }
        return model;
    }
}
