/*
 * Supplies PlaybackAlerts as the NotifyingPlaybackAlerts object from its provider. The binding
 * call on every get() uses the PlaybackModule instance given at create().
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.notification.NotifyingPlaybackAlerts;
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts;

public final class PlaybackAlertsFactory implements dagger.internal.Factory<PlaybackAlerts> {
  private final PlaybackModule module;
  private final javax.inject.Provider<NotifyingPlaybackAlerts> provider;

  public PlaybackAlertsFactory(PlaybackModule playbackModule, javax.inject.Provider<NotifyingPlaybackAlerts> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * Calls bindPlaybackAnalytics on the given module and ignores its result, so a null module
   * throws NullPointerException first. A null alerts object then fails the Dagger check; otherwise
   * the alerts argument is returned cast to PlaybackAlerts.
   */
  public static PlaybackAlerts proxyProvidePlaybackAlerts(PlaybackModule playbackModule, NotifyingPlaybackAlerts notifyingPlaybackAlerts) {
    playbackModule.bindPlaybackAnalytics(notifyingPlaybackAlerts);
    dagger.internal.Preconditions.checkNotNullFromProvides(notifyingPlaybackAlerts);
    return (PlaybackAlerts) notifyingPlaybackAlerts;
  }

  public static PlaybackAlertsFactory create(PlaybackModule playbackModule, javax.inject.Provider<NotifyingPlaybackAlerts> provider) {
    return new PlaybackAlertsFactory(playbackModule, provider);
  }

  @Override
  public PlaybackAlerts get() {
    return proxyProvidePlaybackAlerts(this.module, this.provider.get());
  }
}
