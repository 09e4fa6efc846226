package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.domain.feature.playback.audioeffects.AudioControl;
import com.elnetec.domain.feature.playback.audioeffects.PlaybackControllerInput;
import h.b.c;
import k.a.a;

/**
 * Returns the PlaybackControllerInput itself as AudioControl, after passing it to
 * module.bindPlaybackDownloadState.
 */
public final class AudioControlFactory implements c<AudioControl> {
  private final PlaybackModule module;

  private final a<PlaybackControllerInput> input;

  public AudioControlFactory(final PlaybackModule module, final a<PlaybackControllerInput> input) {
    this.module = module;
    this.input = input;
  }

  public static AudioControlFactory create(final PlaybackModule module,
                                           final a<PlaybackControllerInput> input) {
    return new AudioControlFactory(module, input);
  }

  public static AudioControl provideAudioControl(final PlaybackModule module,
                                                 final PlaybackControllerInput controller) {
    // This runs on every get(), so the module receives the controller again each time the source
    // is read.
    module.bindPlaybackDownloadState(controller);
    d(controller);
    return controller;
  }

  @Override
  public AudioControl get() {
    return provideAudioControl(this.module, this.input.get());
  }
}
