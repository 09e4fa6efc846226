/*
 * Creates the writable ExoPlayer download index from a DatabaseProvider: get() takes the database
 * provider from its Provider and asks the stored PlaybackModule to create the index.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#createDownloadIndex(DatabaseProvider)
 */
public final class DownloadStoreFactory implements Factory<WritableDownloadIndex> {
    /**
     * Passed to each provideDownloadStore call; its createDownloadIndex does the actual building.
     */
    private final PlaybackModule module;
    private final Provider<DatabaseProvider> databaseProvider;

    public DownloadStoreFactory(final PlaybackModule module, final Provider<DatabaseProvider> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WritableDownloadIndex get() {
        // No index is kept here, so each call builds through the module again.
        return provideDownloadStore(module, databaseProvider.get());
    }

    public static DownloadStoreFactory create(final PlaybackModule module, final Provider<DatabaseProvider> databaseProvider) {
        return new DownloadStoreFactory(module, databaseProvider);
    }

    public static WritableDownloadIndex provideDownloadStore(final PlaybackModule instance, final DatabaseProvider databaseProvider) {
        // The module's result is returned after a null check that throws NullPointerException on
        // null.
        return Preconditions.checkNotNullFromProvides(instance.createDownloadIndex(databaseProvider));
    }
}
