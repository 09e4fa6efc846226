package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.domain.feature.playback.PlaylistController;

/**
 * Yields PlaybackController by binding a PlaylistController through the held PlaybackModule's
 * bindPlaybackRequest.
 */
public final class PlaybackRouterFactory implements h.b.c<PlaybackController> {
  private final PlaybackModule module;

  private final k.a.a<PlaylistController> provider;

  public PlaybackRouterFactory(PlaybackModule module, k.a.a<PlaylistController> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PlaybackRouterFactory create(PlaybackModule module,
      k.a.a<PlaylistController> provider) {
    return new PlaybackRouterFactory(module, provider);
  }

  public static PlaybackController providePlaybackRouter(PlaybackModule instance,
      PlaylistController provider) {
    return h.b.e_2.d(instance.bindPlaybackRequest(provider));
  }

  @Override
  public PlaybackController get() {
    // Resolves the playlist controller on each call. No result is kept here.
    return providePlaybackRouter(module, provider.get());
  }
}
