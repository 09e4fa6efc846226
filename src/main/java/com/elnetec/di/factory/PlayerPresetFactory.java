/*
 * Exposes a PlaybackSettingsStore as a PlayerPreset: get pairs the held PlaybackModule with a
 * store from the provider, and provide passes the store to bindPlaybackMediaSource, throws on
 * null, and returns the store cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerPresetFactory implements Factory<com.elnetec.domain.feature.playback.PlayerPreset> {
  /**
   * Supplied at construction and forwarded as the instance argument of provide.
   */
  private final PlaybackModule module;

  private final Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore> provider;

  public PlayerPresetFactory(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.elnetec.domain.feature.playback.PlayerPreset get() {
    return provide(module, provider.get());
  }

  public static PlayerPresetFactory create(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore> provider) {
    return new PlayerPresetFactory(module, provider);
  }

  public static com.elnetec.domain.feature.playback.PlayerPreset provide(PlaybackModule instance,
      com.elnetec.domain.feature.playback.autoplay.PlaybackSettingsStore input) {
    // Its return value is discarded; the input store is what provide returns.
    instance.bindPlaybackMediaSource(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.domain.feature.playback.PlayerPreset) input;
  }
}
