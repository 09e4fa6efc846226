/*
 * Dagger factory for ProductsPageInteractor. get() takes a ProductsPageUseCaseImpl from the
 * provider and sends it through the static provide(), which callers may also invoke directly with
 * an instance.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ProductsPageInteractor;
import com.elnetec.interactor.ProductsPageUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceBindingFactory implements Factory<ProductsPageInteractor> {
  /**
   * Queried on each get(); the factory keeps no instance between calls.
   */
  private final Provider<ProductsPageUseCaseImpl> provider;

  public ServiceBindingFactory(Provider<ProductsPageUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public ProductsPageInteractor get() {
    return provide(provider.get());
  }

  public static ServiceBindingFactory create(Provider<ProductsPageUseCaseImpl> provider) {
    return new ServiceBindingFactory(provider);
  }

  /**
   * It hands back the given ProductsPageUseCaseImpl as
   * ProductsPageInteractor, unchanged.
   */
  public static ProductsPageInteractor provide(ProductsPageUseCaseImpl productsPageUseCaseImpl) {
    // The result of ImplUnwrapper is not used.
    ImplUnwrapper.INSTANCE.provideProductsPageInteractor(productsPageUseCaseImpl);
    // A null implementation throws NullPointerException.
    Preconditions.checkNotNullFromProvides(productsPageUseCaseImpl);
    return productsPageUseCaseImpl;
  }
}
