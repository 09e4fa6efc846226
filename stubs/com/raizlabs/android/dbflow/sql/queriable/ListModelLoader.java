/*
 * Small replacement of DBFlow 4's ListModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** Runs a query and loads every row into a new model. */
public class ListModelLoader<TModel> {
    private final Class<TModel> modelClass;

    public ListModelLoader(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    public ModelAdapter<TModel> getModelAdapter() {
        return FlowManager.getModelAdapter(modelClass);
    }

    public List<TModel> load(DatabaseWrapper wrapper, String query) {
        return load(wrapper, query, null);
    }

    /** Runs the query with its selection arguments (for its ? placeholders). */
    public List<TModel> load(DatabaseWrapper wrapper, String query, String[] selectionArgs) {
        FlowCursor cursor = wrapper.rawQuery(query, selectionArgs);
        try {
            return convertToData(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<TModel> convertToData(FlowCursor cursor) {
        List<TModel> list = new ArrayList<>();
        ModelAdapter<TModel> adapter = getModelAdapter();
        while (cursor.moveToNext()) {
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            list.add(model);
        }
        return list;
    }
}
