/*
 * Supplies SearchProductsHandler instances to dependency injection, combining a content
 * repository, a search repository, a product DAO, the user session and an app tracker. The
 * providers are captured at construction without being called. Each get() resolves all five into a
 * new handler, and newInstance() performs the same construction for callers holding the objects
 * already.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.cache.store.ProductDao;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.network.api.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchProductsHandlerFactory implements Factory<SearchProductsHandler> {
  private final Provider<ContentRepository> cacheProvider;

  private final Provider<SearchRepository> storeProvider;

  private final Provider<ProductDao> sourceProvider;

  private final Provider<UserSession> syncProvider;

  private final Provider<AppTracker> settingsProvider;

  public SearchProductsHandlerFactory(Provider<ContentRepository> cacheProvider,
      Provider<SearchRepository> storeProvider, Provider<ProductDao> sourceProvider,
      Provider<UserSession> syncProvider, Provider<AppTracker> settingsProvider) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
    this.syncProvider = syncProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SearchProductsHandlerFactory create(Provider<ContentRepository> cacheProvider,
      Provider<SearchRepository> storeProvider, Provider<ProductDao> sourceProvider,
      Provider<UserSession> syncProvider, Provider<AppTracker> settingsProvider) {
    return new SearchProductsHandlerFactory(cacheProvider, storeProvider, sourceProvider,
        syncProvider, settingsProvider);
  }

  /**
   * Forwards content repository, search repository, product DAO, session and tracker, in that
   * order, to the handler's constructor. A new dependency must be added here, in create() and in
   * get() alike.
   */
  public static SearchProductsHandler newInstance(ContentRepository cache, SearchRepository store,
      ProductDao source, UserSession sync, AppTracker settings) {
    return new SearchProductsHandler(cache, store, source, sync, settings);
  }

  @Override
  public SearchProductsHandler get() {
    // Providers are called left to right. An exception from one leaves the later ones unresolved
    // and returns no handler.
    return newInstance(cacheProvider.get(), storeProvider.get(), sourceProvider.get(),
        syncProvider.get(), settingsProvider.get());
  }
}
