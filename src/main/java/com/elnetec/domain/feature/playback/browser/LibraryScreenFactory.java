package com.elnetec.domain.feature.playback.browser;

import android.content.Context;

import com.elnetec.AppFlavor;
import com.elnetec.interactor.FavouritesQuery;
import com.elnetec.interactor.ProductListCallback;
import com.elnetec.interactor.ProductsPageQuery;
import com.elnetec.interactor.ProductsPageSource;
import com.elnetec.source.notification.NotificationEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LibraryScreen. Providers are matched to constructor arguments by position and
 * type, not by field name.
 */
public final class LibraryScreenFactory implements Factory<LibraryScreen> {
  private final Provider<Context> contextProvider;

  private final Provider<AppFlavor> appProvider;

  private final Provider<NotificationEvents> preferencesProvider;

  private final Provider<FavouritesQuery> itemRepositoryProvider;

  private final Provider<ProductsPageSource> productProvider;

  private final Provider<ProductsPageQuery> downloadProvider;

  private final Provider<ProductListCallback> shelfProvider;

  private final Provider<JsonStore> sessionProvider;

  public LibraryScreenFactory(Provider<Context> contextProvider, Provider<AppFlavor> appProvider,
      Provider<NotificationEvents> preferencesProvider, Provider<FavouritesQuery> itemRepositoryProvider,
      Provider<ProductsPageSource> productProvider, Provider<ProductsPageQuery> downloadProvider,
      Provider<ProductListCallback> shelfProvider, Provider<JsonStore> sessionProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.productProvider = productProvider;
    this.downloadProvider = downloadProvider;
    this.shelfProvider = shelfProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LibraryScreenFactory create(Provider<Context> contextProvider,
      Provider<AppFlavor> appProvider, Provider<NotificationEvents> preferencesProvider,
      Provider<FavouritesQuery> itemRepositoryProvider,
      Provider<ProductsPageSource> productProvider, Provider<ProductsPageQuery> downloadProvider,
      Provider<ProductListCallback> shelfProvider, Provider<JsonStore> sessionProvider) {
    return new LibraryScreenFactory(contextProvider, appProvider, preferencesProvider, itemRepositoryProvider, productProvider, downloadProvider, shelfProvider, sessionProvider);
  }

  public static LibraryScreen newInstance(Context context, AppFlavor app,
      NotificationEvents preferences, FavouritesQuery itemRepository,
      ProductsPageSource product, ProductsPageQuery download, ProductListCallback shelf,
      JsonStore session) {
    // This positional call must follow LibraryScreen's constructor order. All eight types differ,
    // so a mismatch shows up as a compile error rather than a silent swap.
    return new LibraryScreen(context, app, preferences, itemRepository, product, download, shelf, session);
  }

  @Override
  public LibraryScreen get() {
    // Each call pulls a fresh value from every provider in constructor order and builds a new
    // LibraryScreen. Whether dependencies are shared depends only on each provider's own scope.
    return newInstance(contextProvider.get(), appProvider.get(), preferencesProvider.get(), itemRepositoryProvider.get(), productProvider.get(), downloadProvider.get(), shelfProvider.get(), sessionProvider.get());
  }
}
