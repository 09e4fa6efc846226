package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookLicenseInfoGetter;
import com.elnetec.interactor.AudiobookLicenseInfoInteractor;

/**
 * Turns an AudiobookLicenseInfoInteractor into the AudiobookLicenseInfoGetter binding through
 * ImplUnwrapper.INSTANCE.
 */
public final class LibraryFactory implements h.b.c<AudiobookLicenseInfoGetter> {
  private final k.a.a<AudiobookLicenseInfoInteractor> provider;

  public LibraryFactory(k.a.a<AudiobookLicenseInfoInteractor> provider) {
    this.provider = provider;
  }

  public static LibraryFactory create(k.a.a<AudiobookLicenseInfoInteractor> provider) {
    return new LibraryFactory(provider);
  }

  public static AudiobookLicenseInfoGetter provideLibrary(AudiobookLicenseInfoInteractor instance) {
    return h.b.e_2.d(ImplUnwrapper.INSTANCE.provideAudiobookLicenseInfoGetter(instance));
  }

  @Override
  public AudiobookLicenseInfoGetter get() {
    // The interactor is resolved again on every get(). This factory keeps nothing between calls.
    return provideLibrary(provider.get());
  }
}
