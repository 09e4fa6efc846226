package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookMediaInfoInteractor;
import com.elnetec.interactor.LicenseRequestInteractor;

/**
 * Turns an AudiobookMediaInfoInteractor into the LicenseRequestInteractor binding through
 * ImplUnwrapper.INSTANCE.
 */
public final class CatalogFactory implements h.b.c<LicenseRequestInteractor> {
  private final k.a.a<AudiobookMediaInfoInteractor> provider;

  public CatalogFactory(k.a.a<AudiobookMediaInfoInteractor> provider) {
    this.provider = provider;
  }

  public static CatalogFactory create(k.a.a<AudiobookMediaInfoInteractor> provider) {
    return new CatalogFactory(provider);
  }

  public static LicenseRequestInteractor provideCatalog(AudiobookMediaInfoInteractor instance) {
    return h.b.e_2.d(ImplUnwrapper.INSTANCE.provideLicenseRequestInteractor(instance));
  }

  @Override
  public LicenseRequestInteractor get() {
    // The interactor is resolved on every call. This factory caches nothing.
    return provideCatalog(provider.get());
  }
}
