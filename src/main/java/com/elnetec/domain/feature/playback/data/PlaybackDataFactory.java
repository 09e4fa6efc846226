/*
 * Dagger factory that builds an AdaptiveRewindCalculator from a PlayProgressStore and
 * PlayerSettings, each pulled from its own provider on every get().
 */
package com.elnetec.domain.feature.playback.data;

import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.data.analytics.PlayerSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackDataFactory implements Factory<AdaptiveRewindCalculator> {
  private final Provider<PlayProgressStore> repositoryProvider;

  private final Provider<PlayerSettings> settingsProvider;

  /**
   * Keeps the providers, not values, so nothing is resolved until get() runs.
   */
  public PlaybackDataFactory(Provider<PlayProgressStore> repositoryProvider,
      Provider<PlayerSettings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PlaybackDataFactory create(Provider<PlayProgressStore> repositoryProvider,
      Provider<PlayerSettings> settingsProvider) {
    return new PlaybackDataFactory(repositoryProvider, settingsProvider);
  }

  public static AdaptiveRewindCalculator newInstance(PlayProgressStore repository,
      PlayerSettings settings) {
    return new AdaptiveRewindCalculator(repository, settings);
  }

  @Override
  public AdaptiveRewindCalculator get() {
    // Providers are read in constructor order; the two types differ, so a swapped argument would
    // fail to compile rather than mix them up.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }
}
