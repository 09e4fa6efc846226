/*
 * Supplies a PlayerController by passing an ExoPlayerAdapter from the provider to
 * bindPlaybackEventBus on a PlaybackModule that the factory holds.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exoplayer.ExoPlayerAdapter;
import com.elnetec.domain.feature.playback.exoplayer.PlayerController;

public final class TrackingFactory implements dagger.internal.Factory<PlayerController> {
  /**
   * The module is given at construction, so every get() uses this same instance.
   */
  private final PlaybackModule module;

  private final javax.inject.Provider<ExoPlayerAdapter> provider;

  public TrackingFactory(PlaybackModule module, javax.inject.Provider<ExoPlayerAdapter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackingFactory create(PlaybackModule module, javax.inject.Provider<ExoPlayerAdapter> provider) {
    return new TrackingFactory(module, provider);
  }

  public static PlayerController provideTracking(PlaybackModule instance, ExoPlayerAdapter provider) {
    // Here provider is the resolved ExoPlayerAdapter. checkNotNullFromProvides throws
    // NullPointerException on a null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPlaybackEventBus(provider));
  }

  @Override
  public PlayerController get() {
    return provideTracking(module, provider.get());
  }
}
