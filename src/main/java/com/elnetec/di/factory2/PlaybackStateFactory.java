/*
 * Produces a WifiPauseController from notification events, a DownloadAllowance and MediaControls.
 * Each dependency sits behind a Provider, and every get() resolves all three and builds a new
 * controller through create.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.domain.feature.playback.MediaControls;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackStateFactory implements Factory<WifiPauseController> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<DownloadAllowance> downloadAllowance;

  private final Provider<MediaControls> mediaControls;

  /**
   * Nothing is resolved at construction, and a provider is first called when get() runs.
   */
  public PlaybackStateFactory(Provider<NotificationEvents> notificationEvents,
      Provider<DownloadAllowance> downloadAllowance, Provider<MediaControls> mediaControls) {
    this.notificationEvents = notificationEvents;
    this.downloadAllowance = downloadAllowance;
    this.mediaControls = mediaControls;
  }

  public static PlaybackStateFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<DownloadAllowance> downloadAllowance, Provider<MediaControls> mediaControls) {
    return new PlaybackStateFactory(notificationEvents, downloadAllowance, mediaControls);
  }

  /**
   * Mirrors the controller's constructor order, and because the three types differ, a reordering
   * fails to compile.
   */
  public static WifiPauseController create(NotificationEvents notificationEvents,
      DownloadAllowance downloadAllowance, MediaControls mediaControls) {
    return new WifiPauseController(notificationEvents, downloadAllowance, mediaControls);
  }

  @Override
  public WifiPauseController get() {
    // Providers are called in argument order, notificationEvents first, so a failure there stops
    // the other two from being called.
    return create(notificationEvents.get(), downloadAllowance.get(), mediaControls.get());
  }
}
