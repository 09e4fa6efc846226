/*
 * Exposes an AudiobookMediaInfoCache as an AudiobookMediaInfoProvider. get() obtains the cache
 * from the provider. provideInstance passes it to
 * AppModule.INSTANCE.bindAudiobookMediaInfoProvider and discards that call's result. It then
 * null-checks the cache and returns the same object cast to the provider interface.
 */
package com.elnetec.di.factory;

import com.elnetec.download.session.AudiobookMediaInfoCache;
import com.elnetec.download.session.AudiobookMediaInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAudiobookMediaInfoProviderFactory implements Factory<AudiobookMediaInfoProvider> {
  private final Provider<AudiobookMediaInfoCache> provider;

  public ProvideAudiobookMediaInfoProviderFactory(Provider<AudiobookMediaInfoCache> provider) {
    this.provider = provider;
  }

  @Override
  public AudiobookMediaInfoProvider get() {
    return provideInstance(provider.get());
  }

  public static ProvideAudiobookMediaInfoProviderFactory create(
      Provider<AudiobookMediaInfoCache> provider) {
    return new ProvideAudiobookMediaInfoProviderFactory(provider);
  }

  public static AudiobookMediaInfoProvider provideInstance(AudiobookMediaInfoCache impl) {
    // Runs before the null check, so a null impl reaches the module method first.
    AppModule.INSTANCE.bindAudiobookMediaInfoProvider(impl);
    Preconditions.checkNotNull(impl);
    return (AudiobookMediaInfoProvider) impl;
  }
}
