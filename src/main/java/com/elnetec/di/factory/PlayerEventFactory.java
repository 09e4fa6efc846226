/*
 * Supplies ConnectivityChecker: get() asks its provider for a UiModeConnectivityChecker and passes
 * it to bindPlaybackProgress on the PlaybackModule stored at construction. The module is an
 * instance, not a shared singleton, so the one given to create() serves every later call.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker;
import com.elnetec.domain.feature.playback.connectivity.UiModeConnectivityChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerEventFactory implements Factory<ConnectivityChecker> {
  private final PlaybackModule module;

  /**
   * Queried on every get(); the factory does not cache what it returns.
   */
  private final Provider<UiModeConnectivityChecker> playerEventProvider;

  public PlayerEventFactory(PlaybackModule module,
      Provider<UiModeConnectivityChecker> playerEventProvider) {
    this.module = module;
    this.playerEventProvider = playerEventProvider;
  }

  public static ConnectivityChecker providePlayerEvent(PlaybackModule instance,
      UiModeConnectivityChecker playerEvent) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindPlaybackProgress(playerEvent));
  }

  public static PlayerEventFactory create(PlaybackModule module,
      Provider<UiModeConnectivityChecker> playerEventProvider) {
    return new PlayerEventFactory(module, playerEventProvider);
  }

  @Override
  public ConnectivityChecker get() {
    return providePlayerEvent(module, playerEventProvider.get());
  }
}
