/*
 * Produces an AudiobookLicenseInfoGetter by passing an AudiobookLicenseInfoInteractor from the
 * provider to ImplUnwrapper.INSTANCE.provideAudiobookLicenseInfoGetter.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookLicenseInfoGetter;
import com.elnetec.interactor.AudiobookLicenseInfoInteractor;

public final class LibraryFactory implements dagger.internal.Factory<AudiobookLicenseInfoGetter> {
  /**
   * The provider is stored unresolved, so the interactor is obtained only when get() runs.
   */
  private final javax.inject.Provider<AudiobookLicenseInfoInteractor> provider;

  public LibraryFactory(javax.inject.Provider<AudiobookLicenseInfoInteractor> provider) {
    this.provider = provider;
  }

  public static LibraryFactory create(javax.inject.Provider<AudiobookLicenseInfoInteractor> provider) {
    return new LibraryFactory(provider);
  }

  public static AudiobookLicenseInfoGetter provideLibrary(AudiobookLicenseInfoInteractor instance) {
    // checkNotNullFromProvides throws NullPointerException if the returned getter is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideAudiobookLicenseInfoGetter(instance));
  }

  @Override
  public AudiobookLicenseInfoGetter get() {
    // Resolves the interactor again on each call.
    return provideLibrary(provider.get());
  }
}
