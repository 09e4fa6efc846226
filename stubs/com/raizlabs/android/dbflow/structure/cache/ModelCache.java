/*
 * Small replacement of DBFlow 4's ModelCache (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.cache;

/** Models of one table kept in memory by their caching id. */
public abstract class ModelCache<TModel, CacheClass> {
    private final CacheClass cache;

    public ModelCache(CacheClass cache) {
        this.cache = cache;
    }

    public CacheClass getCache() {
        return cache;
    }

    public abstract void addModel(Object id, TModel model);

    public abstract TModel removeModel(Object id);

    public abstract TModel get(Object id);

    public abstract void clear();
}
