/*
 * Small replacement of DBFlow 4's SingleKeyCacheableModelLoader (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

/** CacheableModelLoader for tables whose cache is keyed by one column. */
public class SingleKeyCacheableModelLoader<TModel> extends CacheableModelLoader<TModel> {
    public SingleKeyCacheableModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }
}
