/*
 * Dagger factory, in the interactor package, exposing a ProductsPageLoader as ProductsPageSource.
 * get() pulls the loader from the provider, and provide() returns it after
 * ImplUnwrapper.provideProductsPageSource is called with it.
 */
package com.elnetec.interactor;

import com.elnetec.di.factory.ImplUnwrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsPageSourceFactory implements Factory<ProductsPageSource> {
  /**
   * Queried on every get(); nothing is cached here.
   */
  private final Provider<ProductsPageLoader> provider;

  public ProductsPageSourceFactory(Provider<ProductsPageLoader> provider) {
    this.provider = provider;
  }

  public static ProductsPageSourceFactory create(Provider<ProductsPageLoader> provider) {
    return new ProductsPageSourceFactory(provider);
  }

  public static ProductsPageSource provide(ProductsPageLoader productsPageLoader) {
    // Called only for effect; its return value is dropped.
    ImplUnwrapper.INSTANCE.provideProductsPageSource(productsPageLoader);
    // A null loader throws NullPointerException.
    Preconditions.checkNotNullFromProvides(productsPageLoader);
    return productsPageLoader;
  }

  @Override
  public ProductsPageSource get() {
    return provide(this.provider.get());
  }
}
