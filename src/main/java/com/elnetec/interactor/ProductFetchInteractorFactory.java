/*
 * Supplies ProductFetchInteractor instances to dependency injection from a ProductSource, a
 * TextFlowSource, an AudiobookStore and a PackStore. Construction only keeps the providers. Each
 * get() resolves all four and builds a new interactor, while newInstance() lets callers pass
 * collaborators they already hold.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.AudiobookStore;
import com.elnetec.cache.store.PackStore;
import com.elnetec.di2.TextFlowSource;
import com.elnetec.repository.ProductSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductFetchInteractorFactory implements Factory<ProductFetchInteractor> {
  private final Provider<ProductSource> contextProvider;

  private final Provider<TextFlowSource> appProvider;

  private final Provider<AudiobookStore> storeProvider;

  private final Provider<PackStore> prefsProvider;

  public ProductFetchInteractorFactory(Provider<ProductSource> contextProvider,
      Provider<TextFlowSource> appProvider, Provider<AudiobookStore> storeProvider,
      Provider<PackStore> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ProductFetchInteractorFactory create(Provider<ProductSource> contextProvider,
      Provider<TextFlowSource> appProvider, Provider<AudiobookStore> storeProvider,
      Provider<PackStore> prefsProvider) {
    return new ProductFetchInteractorFactory(contextProvider, appProvider, storeProvider,
        prefsProvider);
  }

  /**
   * The four arguments reach the constructor in the same positions: product source, text flow
   * source, audiobook store, pack store.
   */
  public static ProductFetchInteractor newInstance(ProductSource context, TextFlowSource app,
      AudiobookStore store, PackStore prefs) {
    return new ProductFetchInteractor(context, app, store, prefs);
  }

  @Override
  public ProductFetchInteractor get() {
    // Providers are called left to right, so a failure in an earlier one keeps the later ones from
    // being resolved.
    return newInstance(contextProvider.get(), appProvider.get(), storeProvider.get(),
        prefsProvider.get());
  }
}
