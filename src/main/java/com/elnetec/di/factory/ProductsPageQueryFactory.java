/*
 * Dagger factory binding ProductsPageQueryImpl to ProductsPageQuery. get() fetches the
 * implementation from the provider, and provide() returns it after
 * ImplUnwrapper.provideProductsPageQuery sees it.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageQuery;
import com.elnetec.interactor.ProductsPageQueryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsPageQueryFactory implements Factory<ProductsPageQuery> {
  /**
   * Asked on each get(); no instance is cached in this factory.
   */
  private final Provider<ProductsPageQueryImpl> provider;

  public ProductsPageQueryFactory(Provider<ProductsPageQueryImpl> provider) {
    this.provider = provider;
  }

  public static ProductsPageQueryFactory create(Provider<ProductsPageQueryImpl> provider) {
    return new ProductsPageQueryFactory(provider);
  }

  public static ProductsPageQuery provide(ProductsPageQueryImpl productsPageQueryImpl) {
    // Return value unused.
    ImplUnwrapper.INSTANCE.provideProductsPageQuery(productsPageQueryImpl);
    // A null implementation throws NullPointerException.
    Preconditions.checkNotNullFromProvides(productsPageQueryImpl);
    return productsPageQueryImpl;
  }

  @Override
  public ProductsPageQuery get() {
    return provide(this.provider.get());
  }
}
