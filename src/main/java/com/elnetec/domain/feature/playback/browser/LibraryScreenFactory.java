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
 * Dagger factory for AndroidAutoBrowser. Providers are matched to constructor arguments by position and
 * type, not by field name.
 */
public final class LibraryScreenFactory implements Factory<AndroidAutoBrowser> {
  private final Provider<Context> contextProvider;

  private final Provider<AppFlavor> appProvider;

  private final Provider<NotificationEvents> preferencesProvider;

  private final Provider<FavouritesQuery> itemRepositoryProvider;

  private final Provider<ProductsPageSource> productProvider;

  private final Provider<ProductsPageQuery> downloadProvider;

  private final Provider<ProductListCallback> shelfProvider;

  private final Provider<BrowserMediaIdConverter> sessionProvider;

  public LibraryScreenFactory(Provider<Context> contextProvider, Provider<AppFlavor> appProvider,
      Provider<NotificationEvents> preferencesProvider, Provider<FavouritesQuery> itemRepositoryProvider,
      Provider<ProductsPageSource> productProvider, Provider<ProductsPageQuery> downloadProvider,
      Provider<ProductListCallback> shelfProvider, Provider<BrowserMediaIdConverter> sessionProvider) {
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
      Provider<ProductListCallback> shelfProvider, Provider<BrowserMediaIdConverter> sessionProvider) {
    return new LibraryScreenFactory(contextProvider, appProvider, preferencesProvider, itemRepositoryProvider, productProvider, downloadProvider, shelfProvider, sessionProvider);
  }

  public static AndroidAutoBrowser newInstance(Context context, AppFlavor app,
      NotificationEvents preferences, FavouritesQuery itemRepository,
      ProductsPageSource product, ProductsPageQuery download, ProductListCallback shelf,
      BrowserMediaIdConverter session) {
    // This positional call must follow AndroidAutoBrowser's constructor order. All eight types differ,
    // so a mismatch shows up as a compile error rather than a silent swap.
    return new AndroidAutoBrowser(context, app, preferences, itemRepository, product, download, shelf, session);
  }

  @Override
  public AndroidAutoBrowser get() {
    // Each call pulls a fresh value from every provider in constructor order and builds a new
    // AndroidAutoBrowser. Whether dependencies are shared depends only on each provider's own scope.
    return newInstance(contextProvider.get(), appProvider.get(), preferencesProvider.get(), itemRepositoryProvider.get(), productProvider.get(), downloadProvider.get(), shelfProvider.get(), sessionProvider.get());
  }
}
