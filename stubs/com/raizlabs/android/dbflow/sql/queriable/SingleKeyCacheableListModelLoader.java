/*
 * Small replacement of DBFlow 4's SingleKeyCacheableListModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

/** CacheableListModelLoader for tables whose cache is keyed by one column. */
public class SingleKeyCacheableListModelLoader<TModel> extends CacheableListModelLoader<TModel> {
    public SingleKeyCacheableListModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }
}
