/*
 * Provides a MediaControllerAdapter as MediaControls: get joins the stored PlaybackModule with an
 * adapter from sourceProvider, and provide calls the module's bindPlaybackService, null-checks the
 * adapter and returns it cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackWrapperFactory implements Factory<com.elnetec.domain.feature.playback.MediaControls> {
  private final PlaybackModule module;

  /**
   * Asked for a new value on every get; no result is cached.
   */
  private final Provider<com.elnetec.domain.feature.playback.MediaControllerAdapter> sourceProvider;

  public PlaybackWrapperFactory(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.MediaControllerAdapter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public com.elnetec.domain.feature.playback.MediaControls get() {
    return provide(module, sourceProvider.get());
  }

  public static PlaybackWrapperFactory create(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.MediaControllerAdapter> sourceProvider) {
    return new PlaybackWrapperFactory(module, sourceProvider);
  }

  public static com.elnetec.domain.feature.playback.MediaControls provide(PlaybackModule instance,
      com.elnetec.domain.feature.playback.MediaControllerAdapter source) {
    // Called before the null check; its return value is dropped.
    instance.bindPlaybackService(source);
    Preconditions.checkNotNullFromProvides(source);
    // Same instance retyped; fails with ClassCastException if the adapter lacks MediaControls.
    return (com.elnetec.domain.feature.playback.MediaControls) source;
  }
}
