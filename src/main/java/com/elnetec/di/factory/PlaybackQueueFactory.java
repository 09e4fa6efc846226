/*
 * Binds AutoPlayRecommendations, fetched from the provider, as the PlaybackControls type through
 * AppModule.INSTANCE.bindPlaybackControls.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackControls;
import com.elnetec.domain.feature.playback.autoplay.AutoPlayRecommendations;

public final class PlaybackQueueFactory implements dagger.internal.Factory<PlaybackControls> {
  /**
   * The provider is not resolved in the constructor, so the recommendations object is obtained
   * only on get().
   */
  private final javax.inject.Provider<AutoPlayRecommendations> provider;

  public PlaybackQueueFactory(javax.inject.Provider<AutoPlayRecommendations> provider) {
    this.provider = provider;
  }

  public static PlaybackQueueFactory create(javax.inject.Provider<AutoPlayRecommendations> provider) {
    return new PlaybackQueueFactory(provider);
  }

  public static PlaybackControls providePlaybackQueue(AutoPlayRecommendations instance) {
    // checkNotNullFromProvides throws NullPointerException if the binding returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindPlaybackControls(instance));
  }

  @Override
  public PlaybackControls get() {
    // Nothing is cached, so each call resolves again.
    return providePlaybackQueue(provider.get());
  }
}
