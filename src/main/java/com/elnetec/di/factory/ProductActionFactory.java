package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.DownloadUpgradesUseCase;
import com.elnetec.interactor.ProductAction;
import h.b.c;
import k.a.a;

/**
 * Returns the DownloadUpgradesUseCase itself as ProductAction after ImplUnwrapper binds it. The
 * source is read and the binding repeated on every get().
 */
public final class ProductActionFactory implements c<ProductAction> {
  private final a<DownloadUpgradesUseCase> provider;

  public ProductActionFactory(final a<DownloadUpgradesUseCase> provider) {
    this.provider = provider;
  }

  public static ProductActionFactory create(final a<DownloadUpgradesUseCase> provider) {
    return new ProductActionFactory(provider);
  }

  public static ProductAction provideProductAction(final DownloadUpgradesUseCase impl) {
    ImplUnwrapper.INSTANCE.bindDownloadUpgradesUseCase(impl);
    d(impl);
    return impl;
  }

  @Override
  public ProductAction get() {
    return provideProductAction(this.provider.get());
  }
}
