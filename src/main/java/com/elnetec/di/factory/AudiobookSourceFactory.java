package com.elnetec.di.factory;

import com.elnetec.repository.AudiobookSource;
import com.elnetec.repository.AudiobookSourceImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Returns the provider's AudiobookSourceImpl itself under the AudiobookSource interface.
 */
public final class AudiobookSourceFactory implements c<AudiobookSource> {
  private final a<AudiobookSourceImpl> provider;

  public AudiobookSourceFactory(a<AudiobookSourceImpl> provider) {
    this.provider = provider;
  }

  public static AudiobookSourceFactory create(a<AudiobookSourceImpl> provider) {
    return new AudiobookSourceFactory(provider);
  }

  public static AudiobookSource provide(AudiobookSourceImpl audiobookSourceImpl) {
    // The return value of the bind call is ignored, so callers always get the argument back.
    FeatureBindings.INSTANCE.bindAudiobookSource(audiobookSourceImpl);
    e_2.d(audiobookSourceImpl);
    return audiobookSourceImpl;
  }

  @Override
  public AudiobookSource get() {
    return provide(this.provider.get());
  }
}
