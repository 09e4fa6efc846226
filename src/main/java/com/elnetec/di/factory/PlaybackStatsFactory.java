/*
 * Hands out the ProductDao built by RepositoryModule; with no dependencies, one shared factory
 * object serves every caller.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ProductDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see RepositoryModule#provideProductDao()
 */
public final class PlaybackStatsFactory implements Factory<ProductDao> {
    @Override
    public ProductDao get() {
        return providePlaybackStats();
    }

    public static PlaybackStatsFactory create() {
        // Same instance on every call.
        return InstanceHolder.INSTANCE;
    }

    public static ProductDao providePlaybackStats() {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductDao());
    }

    /**
     * Initialized on first access from create(), so only one factory is ever built.
     */
    private static final class InstanceHolder {
        private static final PlaybackStatsFactory INSTANCE = new PlaybackStatsFactory();
    }
}
