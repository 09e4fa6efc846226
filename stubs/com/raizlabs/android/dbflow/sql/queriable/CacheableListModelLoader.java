/*
 * Small replacement of DBFlow 4's CacheableListModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** ListModelLoader that goes through the adapter's model cache, as CacheableModelLoader does. */
public class CacheableListModelLoader<TModel> extends ListModelLoader<TModel> {
    public CacheableListModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    public List<TModel> convertToData(FlowCursor cursor) {
        List<TModel> list = new ArrayList<>();
        ModelAdapter<TModel> adapter = getModelAdapter();
        while (cursor.moveToNext()) {
            Object id = adapter.getCachingColumnValueFromCursor(cursor);
            TModel model = adapter.getModelCache().get(id);
            if (model == null) {
                model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                adapter.getModelCache().addModel(id, model);
            } else {
                adapter.reloadRelationships(model, cursor);
            }
            list.add(model);
        }
        return list;
    }
}
