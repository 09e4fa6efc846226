/*
 * Dagger factory for AudiobookSource. get() pulls an AudiobookSourceImpl from the provider, and
 * provide() returns that same object under the interface type after a FeatureBindings call.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.AudiobookSource;
import com.elnetec.repository.AudiobookSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudiobookSourceFactory implements Factory<AudiobookSource> {
  private final Provider<AudiobookSourceImpl> provider;

  public AudiobookSourceFactory(Provider<AudiobookSourceImpl> provider) {
    this.provider = provider;
  }

  public static AudiobookSourceFactory create(Provider<AudiobookSourceImpl> provider) {
    return new AudiobookSourceFactory(provider);
  }

  public static AudiobookSource provide(AudiobookSourceImpl audiobookSourceImpl) {
    // The result of bindAudiobookSource is ignored; the value returned is the argument itself.
    FeatureBindings.INSTANCE.bindAudiobookSource(audiobookSourceImpl);
    // Throws NullPointerException when the provider gave null.
    Preconditions.checkNotNullFromProvides(audiobookSourceImpl);
    return audiobookSourceImpl;
  }

  @Override
  public AudiobookSource get() {
    return provide(this.provider.get());
  }
}
