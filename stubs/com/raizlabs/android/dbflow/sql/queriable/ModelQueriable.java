/*
 * Small replacement of DBFlow 4's ModelQueriable (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

/** A query whose rows load into models. */
public interface ModelQueriable<TModel> {
    List<TModel> queryList();

    TModel querySingle();

    String getQuery();
}
