/*
 * Supplies a PlayStateManager by handing a PlayStateManagerImpl from the provider to
 * bindPlaybackSettings on a held PlaybackModule, and rejects a null result.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.playback.autoplay.PlayStateManagerImpl;

public final class PlaybackSettingsFactory implements dagger.internal.Factory<PlayStateManager> {
  /**
   * The module is fixed at construction, and get() always delegates through this instance.
   */
  private final PlaybackModule module;

  private final javax.inject.Provider<PlayStateManagerImpl> provider;

  public PlaybackSettingsFactory(PlaybackModule module, javax.inject.Provider<PlayStateManagerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PlaybackSettingsFactory create(PlaybackModule module,
      javax.inject.Provider<PlayStateManagerImpl> provider) {
    return new PlaybackSettingsFactory(module, provider);
  }

  public static PlayStateManager providePlaybackSettings(PlaybackModule instance,
      PlayStateManagerImpl provider) {
    // Here provider is the already resolved PlayStateManagerImpl. checkNotNullFromProvides throws
    // NullPointerException on a null binding.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPlaybackSettings(provider));
  }

  @Override
  public PlayStateManager get() {
    return providePlaybackSettings(module, provider.get());
  }
}
