/*
 * Creates ProductsPageLoader objects for dependency injection from a TextFlowSource, a UrlBuilder
 * and a ContentRepository.
 */
package com.elnetec.interactor;

import com.elnetec.app.util.UrlBuilder;
import com.elnetec.di2.TextFlowSource;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductsPageLoaderFactory implements Factory<ProductsPageLoader> {
  private final Provider<TextFlowSource> appProvider;

  private final Provider<UrlBuilder> repositoryProvider;

  private final Provider<ContentRepository> cacheProvider;

  /**
   * Providers are kept as given, and none is resolved until get().
   */
  public ProductsPageLoaderFactory(Provider<TextFlowSource> appProvider,
      Provider<UrlBuilder> repositoryProvider, Provider<ContentRepository> cacheProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ProductsPageLoaderFactory create(Provider<TextFlowSource> appProvider,
      Provider<UrlBuilder> repositoryProvider, Provider<ContentRepository> cacheProvider) {
    return new ProductsPageLoaderFactory(appProvider, repositoryProvider, cacheProvider);
  }

  /**
   * Passes the text flow source, URL builder and content repository straight through, in the order
   * ProductsPageLoader's constructor takes them.
   */
  public static ProductsPageLoader newInstance(TextFlowSource app, UrlBuilder repository,
      ContentRepository cache) {
    return new ProductsPageLoader(app, repository, cache);
  }

  @Override
  public ProductsPageLoader get() {
    // Each call resolves the three providers in that same order and returns a new loader rather
    // than reusing one.
    return newInstance(appProvider.get(), repositoryProvider.get(), cacheProvider.get());
  }
}
