package com.elnetec.di.factory;

import com.elnetec.di.presentation.AudiobookDisabledErrorMapper;
import com.elnetec.di.presentation.AudiobookDisabledErrorMapperImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Supplies AudiobookDisabledErrorMapper by returning the injected AudiobookDisabledErrorMapperImpl
 * itself. No wrapper or copy is made.
 */
public final class FeatureProviderFactory implements c<AudiobookDisabledErrorMapper> {
  private final a<AudiobookDisabledErrorMapperImpl> provider;

  public FeatureProviderFactory(a<AudiobookDisabledErrorMapperImpl> provider) {
    this.provider = provider;
  }

  public static FeatureProviderFactory create(a<AudiobookDisabledErrorMapperImpl> provider) {
    return new FeatureProviderFactory(provider);
  }

  public static AudiobookDisabledErrorMapper provide(AudiobookDisabledErrorMapperImpl audiobookDisabledErrorMapperImpl) {
    // The bind call's return value is ignored. The argument is returned unchanged, so callers get
    // the very instance passed in.
    NetworkModule.INSTANCE.bindAudiobookDisabledErrorMapper(audiobookDisabledErrorMapperImpl);
    e_2.d(audiobookDisabledErrorMapperImpl);
    return audiobookDisabledErrorMapperImpl;
  }

  @Override
  public AudiobookDisabledErrorMapper get() {
    return provide(this.provider.get());
  }
}
