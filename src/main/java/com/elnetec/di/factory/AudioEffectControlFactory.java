package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl;
import com.elnetec.domain.feature.playback.audioeffects.SystemEqualizer;

/**
 * Binds SystemEqualizer as AudioEffectControl using a PlaybackModule instance fixed at
 * construction.
 */
public final class AudioEffectControlFactory implements h.b.c<AudioEffectControl> {
  private final PlaybackModule module;
  private final k.a.a<SystemEqualizer> provider;

  public AudioEffectControlFactory(PlaybackModule playbackModule, k.a.a<SystemEqualizer> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * A null playbackModule throws here. Otherwise the equalizer argument itself is returned after
   * bindPlaybackPosition and h.b.e_2.d.
   */
  public static AudioEffectControl proxyProvideAudioEffectControl(PlaybackModule playbackModule, SystemEqualizer systemEqualizer) {
    playbackModule.bindPlaybackPosition(systemEqualizer);
    h.b.e_2.d(systemEqualizer);
    return (AudioEffectControl) systemEqualizer;
  }

  public static AudioEffectControlFactory create(PlaybackModule playbackModule, k.a.a<SystemEqualizer> provider) {
    return new AudioEffectControlFactory(playbackModule, provider);
  }

  @Override
  public AudioEffectControl get() {
    return proxyProvideAudioEffectControl(this.module, this.provider.get());
  }
}
