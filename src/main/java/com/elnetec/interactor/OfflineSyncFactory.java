/*
 * Produces ProductsPageQueryImpl instances for Dagger from a ProductSource, a PackSource and a
 * ContentRepository held behind Providers. Building the factory only stores the Providers. get
 * resolves all three and builds a new ProductsPageQueryImpl on every call.
 */
package com.elnetec.interactor;

import com.elnetec.network.api.ContentRepository;
import com.elnetec.repository.PackSource;
import com.elnetec.repository.ProductSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineSyncFactory implements Factory<ProductsPageQueryImpl> {
    private final Provider<ProductSource> syncClient;

    private final Provider<PackSource> clockProvider;

    private final Provider<ContentRepository> authService;

    public OfflineSyncFactory(Provider<ProductSource> syncClient, Provider<PackSource> clockProvider, Provider<ContentRepository> authService) {
        this.syncClient = syncClient;
        this.clockProvider = clockProvider;
        this.authService = authService;
    }

    public static OfflineSyncFactory create(Provider<ProductSource> syncClient, Provider<PackSource> clockProvider, Provider<ContentRepository> authService) {
        return new OfflineSyncFactory(syncClient, clockProvider, authService);
    }

    /**
     * The argument order follows the ProductsPageQueryImpl constructor, and get relies on that
     * same order.
     */
    public static ProductsPageQueryImpl newInstance(ProductSource syncClient, PackSource clockProvider, ContentRepository authService) {
        return new ProductsPageQueryImpl(syncClient, clockProvider, authService);
    }

    @Override
    public ProductsPageQueryImpl get() {
        // If a Provider throws, the earlier ones have already been resolved and no query object is
        // built.
        return newInstance(syncClient.get(), clockProvider.get(), authService.get());
    }
}
