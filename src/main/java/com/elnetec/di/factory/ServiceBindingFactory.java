package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageInteractor;
import com.elnetec.interactor.ProductsPageUseCaseImpl;
import h.b.c;
import h.b.e_2;

public final class ServiceBindingFactory implements c<ProductsPageInteractor> {
  /**
   * This class is static only. It hands back the given ProductsPageUseCaseImpl as
   * ProductsPageInteractor, unchanged.
   */
  public static ProductsPageInteractor provide(ProductsPageUseCaseImpl productsPageUseCaseImpl) {
    ImplUnwrapper.INSTANCE.bindProductsPageInteractor(productsPageUseCaseImpl);
    e_2.d(productsPageUseCaseImpl);
    return productsPageUseCaseImpl;
  }
}
