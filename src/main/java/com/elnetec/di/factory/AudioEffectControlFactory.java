/*
 * Binds a SystemEqualizer as the AudioEffectControl through an instance of PlaybackModule, not a
 * static singleton. The module given to create() is kept for the factory's life and reused on
 * every get(), while the equalizer is pulled from the provider each time.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl;
import com.elnetec.domain.feature.playback.audioeffects.SystemEqualizer;

public final class AudioEffectControlFactory implements dagger.internal.Factory<AudioEffectControl> {
  /**
   * Stored as given; it is not checked for null until the first get() calls a method on it.
   */
  private final PlaybackModule module;
  private final javax.inject.Provider<SystemEqualizer> provider;

  public AudioEffectControlFactory(PlaybackModule playbackModule, javax.inject.Provider<SystemEqualizer> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * A null playbackModule throws here. Otherwise the equalizer argument itself is returned after
   * bindPlaybackPosition and Preconditions.checkNotNullFromProvides.
   */
  public static AudioEffectControl proxyProvideAudioEffectControl(PlaybackModule playbackModule, SystemEqualizer systemEqualizer) {
    playbackModule.bindPlaybackPosition(systemEqualizer);
    dagger.internal.Preconditions.checkNotNullFromProvides(systemEqualizer);
    return (AudioEffectControl) systemEqualizer;
  }

  public static AudioEffectControlFactory create(PlaybackModule playbackModule, javax.inject.Provider<SystemEqualizer> provider) {
    return new AudioEffectControlFactory(playbackModule, provider);
  }

  @Override
  public AudioEffectControl get() {
    // The stored module goes first and the freshly fetched equalizer second, matching the proxy's
    // parameter order.
    return proxyProvideAudioEffectControl(this.module, this.provider.get());
  }
}
