/*
 * Supplies a PlaybackController by passing a PlaylistController from the provider to
 * bindPlaybackRequest on a PlaybackModule instance that the factory holds.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.domain.feature.playback.PlaylistController;

public final class PlaybackRouterFactory implements dagger.internal.Factory<PlaybackController> {
  /**
   * The module is given at construction, so every call uses this same instance.
   */
  private final PlaybackModule module;

  private final javax.inject.Provider<PlaylistController> provider;

  public PlaybackRouterFactory(PlaybackModule module, javax.inject.Provider<PlaylistController> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PlaybackRouterFactory create(PlaybackModule module,
      javax.inject.Provider<PlaylistController> provider) {
    return new PlaybackRouterFactory(module, provider);
  }

  public static PlaybackController providePlaybackRouter(PlaybackModule instance,
      PlaylistController provider) {
    // The parameter named provider is the resolved PlaylistController, not a Provider. A null
    // result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPlaybackRequest(provider));
  }

  @Override
  public PlaybackController get() {
    return providePlaybackRouter(module, provider.get());
  }
}
