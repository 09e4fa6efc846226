/*
 * Small replacement of DBFlow 4's AsyncModel (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/**
 * Runs a model's write as a transaction of its database. The library queues it on a background
 * thread; this replacement runs it through Transaction.execute(), on the calling thread.
 */
public class AsyncModel<TModel> {
    private final TModel model;
    private final ModelAdapter<TModel> adapter;

    @SuppressWarnings("unchecked")
    public AsyncModel(TModel model) {
        this.model = model;
        this.adapter = FlowManager.getModelAdapter((Class<TModel>) model.getClass());
    }

    private void run(ITransaction transaction) {
        adapter.getDatabaseDefinition().beginTransactionAsync(transaction).execute();
    }

    public void save() {
        run(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                adapter.save(model, wrapper);
            }
        });
    }
}
