/*
 * Exposes a PlaybackConflictInteractor as the LicenseActionInteractor. The interactor is fetched
 * from the provider on every get() and passed to
 * ImplUnwrapper.INSTANCE.provideLicenseActionInteractor, whose result is discarded. It is then
 * returned cast to LicenseActionInteractor.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.LicenseActionInteractor;
import com.elnetec.interactor.PlaybackConflictInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLicenseActionInteractorFactory implements Factory<LicenseActionInteractor> {
  private final Provider<PlaybackConflictInteractor> provider;

  public ProvideLicenseActionInteractorFactory(Provider<PlaybackConflictInteractor> provider) {
    this.provider = provider;
  }

  @Override
  public LicenseActionInteractor get() {
    return provideInstance(provider.get());
  }

  public static ProvideLicenseActionInteractorFactory create(
      Provider<PlaybackConflictInteractor> provider) {
    return new ProvideLicenseActionInteractorFactory(provider);
  }

  public static LicenseActionInteractor provideInstance(PlaybackConflictInteractor impl) {
    ImplUnwrapper.INSTANCE.provideLicenseActionInteractor(impl);
    Preconditions.checkNotNull(impl);
    // Fails with ClassCastException at runtime if the object does not also implement
    // LicenseActionInteractor.
    return (LicenseActionInteractor) impl;
  }
}
