package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageQuery;
import com.elnetec.interactor.ProductsPageQueryImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Publishes ProductsPageQueryImpl under the ProductsPageQuery interface by returning the
 * provider's object as it is.
 */
public final class ProductsPageQueryFactory implements c<ProductsPageQuery> {
  private final a<ProductsPageQueryImpl> provider;

  public ProductsPageQueryFactory(a<ProductsPageQueryImpl> provider) {
    this.provider = provider;
  }

  public static ProductsPageQueryFactory create(a<ProductsPageQueryImpl> provider) {
    return new ProductsPageQueryFactory(provider);
  }

  public static ProductsPageQuery provide(ProductsPageQueryImpl productsPageQueryImpl) {
    ImplUnwrapper.INSTANCE.bindProductsPageQuery(productsPageQueryImpl);
    e_2.d(productsPageQueryImpl);
    return productsPageQueryImpl;
  }

  @Override
  public ProductsPageQuery get() {
    // Fetches from the provider on each call, so any sharing of instances has to come from the
    // provider.
    return provide(this.provider.get());
  }
}
