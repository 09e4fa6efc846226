package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackControls;
import com.elnetec.domain.feature.playback.autoplay.AutoPlayRecommendations;

/**
 * Yields PlaybackControls from AutoPlayRecommendations through
 * AppModule.INSTANCE.providePlaybackControls.
 */
public final class PlaybackQueueFactory implements h.b.c<PlaybackControls> {
  private final k.a.a<AutoPlayRecommendations> provider;

  public PlaybackQueueFactory(k.a.a<AutoPlayRecommendations> provider) {
    this.provider = provider;
  }

  public static PlaybackQueueFactory create(k.a.a<AutoPlayRecommendations> provider) {
    return new PlaybackQueueFactory(provider);
  }

  public static PlaybackControls providePlaybackQueue(AutoPlayRecommendations instance) {
    return h.b.e_2.d(AppModule.INSTANCE.providePlaybackControls(instance));
  }

  @Override
  public PlaybackControls get() {
    // The recommendations dependency is resolved on every call, and nothing is cached here.
    return providePlaybackQueue(provider.get());
  }
}
