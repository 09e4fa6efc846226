/*
 * Dagger factory binding AudiobookDisabledErrorMapperImpl to AudiobookDisabledErrorMapper. get()
 * fetches the implementation from the provider, and provide() calls
 * NetworkModule.bindAudiobookDisabledErrorMapper with it and returns the same instance typed as
 * the interface.
 */
package com.elnetec.di.factory;

import com.elnetec.di.presentation.AudiobookDisabledErrorMapper;
import com.elnetec.di.presentation.AudiobookDisabledErrorMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureProviderFactory implements Factory<AudiobookDisabledErrorMapper> {
  /**
   * Used on every get(); no instance is kept here.
   */
  private final Provider<AudiobookDisabledErrorMapperImpl> provider;

  public FeatureProviderFactory(Provider<AudiobookDisabledErrorMapperImpl> provider) {
    this.provider = provider;
  }

  public static FeatureProviderFactory create(Provider<AudiobookDisabledErrorMapperImpl> provider) {
    return new FeatureProviderFactory(provider);
  }

  public static AudiobookDisabledErrorMapper provide(AudiobookDisabledErrorMapperImpl audiobookDisabledErrorMapperImpl) {
    // Called only for effect; the value it returns is not used.
    NetworkModule.INSTANCE.bindAudiobookDisabledErrorMapper(audiobookDisabledErrorMapperImpl);
    // A null implementation throws NullPointerException before it can be injected.
    Preconditions.checkNotNullFromProvides(audiobookDisabledErrorMapperImpl);
    return audiobookDisabledErrorMapperImpl;
  }

  @Override
  public AudiobookDisabledErrorMapper get() {
    return provide(this.provider.get());
  }
}
