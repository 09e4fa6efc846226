/*
 * Hands out the ProductsPageCache built by RepositoryModule; having no dependencies, it needs only
 * one factory object.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ProductsPageCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see RepositoryModule#provideProductsPageCache()
 */
public final class LibraryStatsFactory implements Factory<ProductsPageCache> {
    @Override
    public ProductsPageCache get() {
        return provideLibraryStats();
    }

    public static LibraryStatsFactory create() {
        // Always the same instance from InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static ProductsPageCache provideLibraryStats() {
        // Each call asks RepositoryModule anew; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductsPageCache());
    }

    private static final class InstanceHolder {
        private static final LibraryStatsFactory INSTANCE = new LibraryStatsFactory();
    }
}
