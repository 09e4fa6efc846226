/*
 * Turns a PlaybackTimeTracker into a PlaybackEventReporter with the help of a held PlaybackModule:
 * get takes a tracker from valueProvider, and provide hands it to the module's
 * bindPlaybackSession, rejects null and returns the tracker itself cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackModuleFactory implements Factory<com.elnetec.domain.feature.playback.PlaybackEventReporter> {
  /**
   * Set once in the constructor and reused for every get.
   */
  private final PlaybackModule module;

  private final Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker> valueProvider;

  public PlaybackModuleFactory(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker> valueProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
  }

  @Override
  public com.elnetec.domain.feature.playback.PlaybackEventReporter get() {
    return provide(module, valueProvider.get());
  }

  public static PlaybackModuleFactory create(PlaybackModule module, Provider<com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker> valueProvider) {
    return new PlaybackModuleFactory(module, valueProvider);
  }

  public static com.elnetec.domain.feature.playback.PlaybackEventReporter provide(PlaybackModule instance,
      com.elnetec.domain.feature.playback.autoplay.PlaybackTimeTracker value) {
    // Runs on the unchecked tracker; the value it returns is not used.
    instance.bindPlaybackSession(value);
    Preconditions.checkNotNullFromProvides(value);
    return (com.elnetec.domain.feature.playback.PlaybackEventReporter) value;
  }
}
