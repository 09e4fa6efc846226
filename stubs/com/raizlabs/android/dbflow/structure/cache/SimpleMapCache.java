/*
 * Small replacement of DBFlow 4's SimpleMapCache (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.cache;

import java.util.HashMap;
import java.util.Map;

/** ModelCache on a map, without a size limit. */
public class SimpleMapCache<TModel> extends ModelCache<TModel, Map<Object, TModel>> {
    public SimpleMapCache() {
        super(new HashMap<Object, TModel>());
    }

    @Override
    public synchronized void addModel(Object id, TModel model) {
        if (id != null) {
            getCache().put(id, model);
        }
    }

    @Override
    public synchronized TModel removeModel(Object id) {
        return getCache().remove(id);
    }

    @Override
    public synchronized TModel get(Object id) {
        return id == null ? null : getCache().get(id);
    }

    @Override
    public synchronized void clear() {
        getCache().clear();
    }
}
