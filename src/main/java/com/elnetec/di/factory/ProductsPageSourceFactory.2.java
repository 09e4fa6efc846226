package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageLoader;
import com.elnetec.interactor.ProductsPageSource;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Exposes the provider's ProductsPageLoader as ProductsPageSource. ProductsPageLoader must remain
 * a subtype of ProductsPageSource for the direct return to compile.
 */
public final class ProductsPageSourceFactory implements c<ProductsPageSource> {
  private final a<ProductsPageLoader> provider;

  public ProductsPageSourceFactory(a<ProductsPageLoader> provider) {
    this.provider = provider;
  }

  public static ProductsPageSourceFactory create(a<ProductsPageLoader> provider) {
    return new ProductsPageSourceFactory(provider);
  }

  public static ProductsPageSource provide(ProductsPageLoader productsPageLoader) {
    ImplUnwrapper.INSTANCE.bindProductsPageSource(productsPageLoader);
    e_2.d(productsPageLoader);
    return productsPageLoader;
  }

  @Override
  public ProductsPageSource get() {
    // The provider is queried on every call.
    return provide(this.provider.get());
  }
}
