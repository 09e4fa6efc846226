/*
 * Offers only a static helper that returns a ProductsPageLoader2 as a ProductsPageUseCase, after
 * ImplUnwrapper.INSTANCE.provideProductsPageUseCase and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.ProductsPageLoader2;
import com.elnetec.interactor.ProductsPageUseCase;

public final class ProductsPageUseCaseFactory {
  public static ProductsPageUseCase provideProductsPageUseCase(final ProductsPageLoader2 impl) {
    ImplUnwrapper.INSTANCE.provideProductsPageUseCase(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }
}
