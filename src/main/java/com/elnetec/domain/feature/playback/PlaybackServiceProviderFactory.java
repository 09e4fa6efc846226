/*
 * Dagger factory that builds a new StopPlaybackReceiver on each get(), handing it the
 * PlaybackController resolved from the single stored provider.
 */
package com.elnetec.domain.feature.playback;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackServiceProviderFactory implements Factory<StopPlaybackReceiver> {
  private final Provider<PlaybackController> provider;

  public PlaybackServiceProviderFactory(Provider<PlaybackController> provider) {
    this.provider = provider;
  }

  public static PlaybackServiceProviderFactory create(Provider<PlaybackController> provider) {
    return new PlaybackServiceProviderFactory(provider);
  }

  @Override
  public StopPlaybackReceiver get() {
    return newInstance(provider.get());
  }

  /**
   * Usable without Dagger; the controller goes straight to the receiver's constructor.
   */
  public static StopPlaybackReceiver newInstance(PlaybackController playbackManager) {
    return new StopPlaybackReceiver(playbackManager);
  }
}
