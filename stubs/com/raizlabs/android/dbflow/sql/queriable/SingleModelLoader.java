/*
 * Small replacement of DBFlow 4's SingleModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/** Runs a query and loads its first row into a new model, or gives null when there is none. */
public class SingleModelLoader<TModel> {
    private final Class<TModel> modelClass;

    public SingleModelLoader(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    public ModelAdapter<TModel> getModelAdapter() {
        return FlowManager.getModelAdapter(modelClass);
    }

    public TModel load(DatabaseWrapper wrapper, String query) {
        return load(wrapper, query, null);
    }

    /** Runs the query with its selection arguments (for its ? placeholders). */
    public TModel load(DatabaseWrapper wrapper, String query, String[] selectionArgs) {
        FlowCursor cursor = wrapper.rawQuery(query, selectionArgs);
        try {
            return cursor.moveToFirst() ? convertToData(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Loads the row the cursor stands on. */
    public TModel convertToData(FlowCursor cursor) {
        ModelAdapter<TModel> adapter = getModelAdapter();
        TModel model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        return model;
    }
}
