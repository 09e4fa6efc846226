package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.ProductsPageLoader2;
import com.elnetec.interactor.ProductsPageUseCase;

public final class ProductsPageUseCaseFactory {
  /**
   * Stateless. The given ProductsPageLoader2 is bound, then returned as ProductsPageUseCase.
   */
  public static ProductsPageUseCase provideProductsPageUseCase(final ProductsPageLoader2 impl) {
    ImplUnwrapper.INSTANCE.bindProductsPageLoader(impl);
    d(impl);
    return impl;
  }
}
