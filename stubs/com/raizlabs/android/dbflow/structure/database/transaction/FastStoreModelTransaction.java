/*
 * Small replacement of DBFlow 4's FastStoreModelTransaction (com.raizlabs.android.dbflow), written from the
 * app's callers: same name, only the members the app uses, work done on android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Saves a list of models of one table through its adapter's list saver. */
public final class FastStoreModelTransaction<TModel> implements ITransaction {
    private final List<TModel> models;
    private final ModelAdapter<TModel> adapter;

    FastStoreModelTransaction(Builder<TModel> builder) {
        this.models = builder.models;
        this.adapter = builder.adapter;
    }

    public static <TModel> Builder<TModel> saveBuilder(ModelAdapter<TModel> modelAdapter) {
        return new Builder<>(modelAdapter);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        if (models != null) {
            adapter.saveAll(models, databaseWrapper);
        }
    }

    public static final class Builder<TModel> {
        private final ModelAdapter<TModel> adapter;
        private final List<TModel> models = new ArrayList<>();

        Builder(ModelAdapter<TModel> adapter) {
            this.adapter = adapter;
        }

        public Builder<TModel> addAll(Collection<? extends TModel> models) {
            if (models != null) {
                this.models.addAll(models);
            }
            return this;
        }

        public FastStoreModelTransaction<TModel> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
