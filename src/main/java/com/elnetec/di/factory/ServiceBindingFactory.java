package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageInteractor;
import com.elnetec.interactor.ProductsPageUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBindingFactory implements Factory<ProductsPageInteractor> {
  /**
   * This class is static only. It hands back the given ProductsPageUseCaseImpl as
   * ProductsPageInteractor, unchanged.
   */
  public static ProductsPageInteractor provide(ProductsPageUseCaseImpl productsPageUseCaseImpl) {
    ImplUnwrapper.INSTANCE.provideProductsPageInteractor(productsPageUseCaseImpl);
    Preconditions.checkNotNullFromProvides(productsPageUseCaseImpl);
    return productsPageUseCaseImpl;
  }
}
