/*
 * Dagger factory for PlaylistController, built from a local AudioPlayer, a cast AudioPlayer
 * source, a PlaybackStateRelay, a PlayStateManager, a CastConnection and an ActivityTracker. get()
 * resolves five of its six providers at once. It passes the cast player provider itself,
 * unresolved, through newInstance into the PlaylistController constructor. So the local player
 * exists as soon as the controller does, while obtaining a cast player is left to
 * PlaylistController.
 */
package com.elnetec.domain.feature.playback;

import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.app.wiring.storage.ActivityTracker;
import com.elnetec.domain.feature.cast.CastConnection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackNotifierFactory implements Factory<PlaylistController> {
  private final Provider<AudioPlayer> localPlayerProvider;
  /**
   * Has the same type as localPlayerProvider, so only position in each parameter list tells the
   * two players apart. A swap between them compiles without error.
   */
  private final Provider<AudioPlayer> castPlayerProvider;
  private final Provider<PlaybackStateRelay> playbackStateRelay;
  private final Provider<PlayStateManager> playStateManager;
  private final Provider<CastConnection> castConnection;
  private final Provider<ActivityTracker> activityTracker;

  public PlaybackNotifierFactory(Provider<AudioPlayer> localPlayerProvider,
                                 Provider<AudioPlayer> castPlayerProvider,
                                 Provider<PlaybackStateRelay> playbackStateRelay,
                                 Provider<PlayStateManager> playStateManager,
                                 Provider<CastConnection> castConnection,
                                 Provider<ActivityTracker> activityTracker) {
    this.localPlayerProvider = localPlayerProvider;
    this.castPlayerProvider = castPlayerProvider;
    this.playbackStateRelay = playbackStateRelay;
    this.playStateManager = playStateManager;
    this.castConnection = castConnection;
    this.activityTracker = activityTracker;
  }

  public static PlaybackNotifierFactory create(Provider<AudioPlayer> localPlayerProvider,
                                               Provider<AudioPlayer> castPlayerProvider,
                                               Provider<PlaybackStateRelay> playbackStateRelay,
                                               Provider<PlayStateManager> playStateManager,
                                               Provider<CastConnection> castConnection,
                                               Provider<ActivityTracker> activityTracker) {
    return new PlaybackNotifierFactory(localPlayerProvider, castPlayerProvider, playbackStateRelay,
      playStateManager, castConnection, activityTracker);
  }

  @Override
  public PlaylistController get() {
    // castPlayerProvider is not called here, so no cast AudioPlayer is obtained while the
    // controller is built. Any later get() on it inside PlaylistController yields whatever that
    // provider's scoping gives.
    return newInstance(localPlayerProvider.get(), castPlayerProvider,
      playbackStateRelay.get(), playStateManager.get(), castConnection.get(), activityTracker.get());
  }

  /**
   * Takes a Provider rather than an AudioPlayer for the cast player, so callers outside Dagger
   * must supply a provider too.
   */
  public static PlaylistController newInstance(AudioPlayer localPlayer,
                                               Provider<AudioPlayer> castPlayerProvider,
                                               PlaybackStateRelay playbackStateRelay,
                                               PlayStateManager playStateManager,
                                               CastConnection castConnection,
                                               ActivityTracker activityTracker) {
    return new PlaylistController(localPlayer, castPlayerProvider, playbackStateRelay, playStateManager,
      castConnection, activityTracker);
  }
}
