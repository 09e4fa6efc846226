/*
 * Supplies ProductAction by resolving a DownloadUpgradesUseCase and returning that same object
 * after ImplUnwrapper.INSTANCE.provideProductAction and checkNotNullFromProvides.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.DownloadUpgradesUseCase;
import com.elnetec.interactor.ProductAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductActionFactory implements Factory<ProductAction> {
  private final Provider<DownloadUpgradesUseCase> provider;

  public ProductActionFactory(final Provider<DownloadUpgradesUseCase> provider) {
    this.provider = provider;
  }

  public static ProductActionFactory create(final Provider<DownloadUpgradesUseCase> provider) {
    return new ProductActionFactory(provider);
  }

  public static ProductAction provideProductAction(final DownloadUpgradesUseCase impl) {
    // The unwrapper's return value is unused, so consumers of ProductAction share the provider's
    // DownloadUpgradesUseCase instance.
    ImplUnwrapper.INSTANCE.provideProductAction(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public ProductAction get() {
    return provideProductAction(this.provider.get());
  }
}
