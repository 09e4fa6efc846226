/*
 * Supplies ProductListCallback by passing a DownloadedProductsProvider through
 * ApiValidators.bindProductListCallback. create() wraps the provider, and get() asks it for an
 * instance on each call and hands that to the static provideSubscription().
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadedProductsProvider;
import com.elnetec.interactor.ProductListCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionFactory2 implements Factory<ProductListCallback> {
  /**
   * Holds a provider rather than an instance, so nothing is resolved until get() runs.
   */
  private final Provider<DownloadedProductsProvider> downloadedProductsProvider;

  public SubscriptionFactory2(Provider<DownloadedProductsProvider> downloadedProductsProvider) {
    this.downloadedProductsProvider = downloadedProductsProvider;
  }

  public static SubscriptionFactory2 create(
      Provider<DownloadedProductsProvider> downloadedProductsProvider) {
    return new SubscriptionFactory2(downloadedProductsProvider);
  }

  public static ProductListCallback provideSubscription(DownloadedProductsProvider downloads) {
    // A null from the binding becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindProductListCallback(downloads));
  }

  @Override
  public ProductListCallback get() {
    return provideSubscription(downloadedProductsProvider.get());
  }
}
