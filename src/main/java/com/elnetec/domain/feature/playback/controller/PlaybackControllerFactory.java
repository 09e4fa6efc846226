/*
 * Dagger factory that builds a PlaybackVolumeManager around a MediaControls taken from a provider;
 * newInstance() builds one directly from a ready value.
 */
package com.elnetec.domain.feature.playback.controller;

import com.elnetec.domain.feature.playback.MediaControls;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackControllerFactory implements Factory<PlaybackVolumeManager> {
  private final Provider<MediaControls> mediaControlsProvider;

  public PlaybackControllerFactory(Provider<MediaControls> mediaControlsProvider) {
    this.mediaControlsProvider = mediaControlsProvider;
  }

  public static PlaybackControllerFactory create(Provider<MediaControls> mediaControlsProvider) {
    return new PlaybackControllerFactory(mediaControlsProvider);
  }

  public static PlaybackVolumeManager newInstance(MediaControls mediaControls) {
    return new PlaybackVolumeManager(mediaControls);
  }

  @Override
  public PlaybackVolumeManager get() {
    // The provider is read on each call, so whether managers share one MediaControls depends on
    // that provider's scope, not on this factory.
    return newInstance(mediaControlsProvider.get());
  }
}
