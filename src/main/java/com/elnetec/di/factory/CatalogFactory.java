/*
 * Produces a LicenseRequestInteractor by taking an AudiobookMediaInfoInteractor from the injected
 * provider and handing it to ImplUnwrapper.INSTANCE.provideLicenseRequestInteractor.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookMediaInfoInteractor;
import com.elnetec.interactor.LicenseRequestInteractor;

public final class CatalogFactory implements dagger.internal.Factory<LicenseRequestInteractor> {
  private final javax.inject.Provider<AudiobookMediaInfoInteractor> provider;

  public CatalogFactory(javax.inject.Provider<AudiobookMediaInfoInteractor> provider) {
    this.provider = provider;
  }

  public static CatalogFactory create(javax.inject.Provider<AudiobookMediaInfoInteractor> provider) {
    return new CatalogFactory(provider);
  }

  /**
   * The static form lets callers pass an already resolved dependency. A null return throws
   * NullPointerException.
   */
  public static LicenseRequestInteractor provideCatalog(AudiobookMediaInfoInteractor instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideLicenseRequestInteractor(instance));
  }

  @Override
  public LicenseRequestInteractor get() {
    // The provider is queried on each call.
    return provideCatalog(provider.get());
  }
}
