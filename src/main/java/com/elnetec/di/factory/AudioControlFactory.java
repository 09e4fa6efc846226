/*
 * Supplies AudioControl by handing a resolved PlaybackControllerInput to the PlaybackModule held
 * by the factory. Unlike the input, the module is a concrete object fixed at construction and
 * reused by every get() call.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.domain.feature.playback.audioeffects.AudioControl;
import com.elnetec.domain.feature.playback.audioeffects.PlaybackControllerInput;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioControlFactory implements Factory<AudioControl> {
  private final PlaybackModule module;

  private final Provider<PlaybackControllerInput> input;

  public AudioControlFactory(final PlaybackModule module, final Provider<PlaybackControllerInput> input) {
    this.module = module;
    this.input = input;
  }

  public static AudioControlFactory create(final PlaybackModule module,
                                           final Provider<PlaybackControllerInput> input) {
    return new AudioControlFactory(module, input);
  }

  public static AudioControl provideAudioControl(final PlaybackModule module,
                                                 final PlaybackControllerInput controller) {
    // The result of bindPlaybackDownloadState is discarded and the controller itself is returned,
    // so callers receive the same PlaybackControllerInput instance the provider produced. A null
    // controller reaches the module before the null check throws.
    module.bindPlaybackDownloadState(controller);
    checkNotNullFromProvides(controller);
    return controller;
  }

  @Override
  public AudioControl get() {
    return provideAudioControl(this.module, this.input.get());
  }
}
