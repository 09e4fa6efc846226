/*
 * Provides a RewindCalculator backed by AdaptiveRewindCalculator: get takes the calculator from
 * its provider and passes it to bindPlaybackBookmarks on the PlaybackModule held since
 * construction, returning the calculator unchanged.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.data.AdaptiveRewindCalculator;
import com.elnetec.domain.feature.playback.data.RewindCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackAnalyticsFactory implements Factory<RewindCalculator> {
  /**
   * Set once by the constructor and used by every get; only the calculator comes fresh from
   * providerProvider per call.
   */
  private final PlaybackModule module;

  private final Provider<AdaptiveRewindCalculator> providerProvider;

  public PlaybackAnalyticsFactory(PlaybackModule module,
      Provider<AdaptiveRewindCalculator> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RewindCalculator get() {
    return proxyBindPlaybackBookmarks(module, providerProvider.get());
  }

  public static PlaybackAnalyticsFactory create(PlaybackModule module,
      Provider<AdaptiveRewindCalculator> providerProvider) {
    return new PlaybackAnalyticsFactory(module, providerProvider);
  }

  /**
   * Returns provider, not a value from the module, and throws NullPointerException if it is null.
   */
  public static RewindCalculator proxyBindPlaybackBookmarks(PlaybackModule instance,
      AdaptiveRewindCalculator provider) {
    instance.bindPlaybackBookmarks(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
