/*
 * Creates a SyncTrigger from notification events, a DownloadAllowance, the PlayStateManager and a
 * UserDataSynchronizer, each held behind a Provider. get() resolves the four providers and passes
 * the values through create to the SyncTrigger constructor, producing a new trigger per call.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.di.sync.UserDataSynchronizer;
import com.elnetec.domain.feature.playback.PlayStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackPositionFactory implements Factory<SyncTrigger> {
  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<DownloadAllowance> downloadAllowance;

  private final Provider<PlayStateManager> playStateManager;

  private final Provider<UserDataSynchronizer> userDataSynchronizer;

  /**
   * The four providers are kept as given, and none is called until get(), so building this factory
   * constructs no dependency.
   */
  public PlaybackPositionFactory(Provider<NotificationEvents> notificationEvents,
      Provider<DownloadAllowance> downloadAllowance, Provider<PlayStateManager> playStateManager,
      Provider<UserDataSynchronizer> userDataSynchronizer) {
    this.notificationEvents = notificationEvents;
    this.downloadAllowance = downloadAllowance;
    this.playStateManager = playStateManager;
    this.userDataSynchronizer = userDataSynchronizer;
  }

  public static PlaybackPositionFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<DownloadAllowance> downloadAllowance, Provider<PlayStateManager> playStateManager,
      Provider<UserDataSynchronizer> userDataSynchronizer) {
    return new PlaybackPositionFactory(notificationEvents, downloadAllowance, playStateManager, userDataSynchronizer);
  }

  /**
   * Takes concrete instances in the same order as the fields, so a caller that already holds them
   * can skip the providers.
   */
  public static SyncTrigger create(NotificationEvents notificationEvents,
      DownloadAllowance downloadAllowance, PlayStateManager playStateManager,
      UserDataSynchronizer userDataSynchronizer) {
    return new SyncTrigger(notificationEvents, downloadAllowance, playStateManager, userDataSynchronizer);
  }

  @Override
  public SyncTrigger get() {
    // If any provider throws, the exception leaves get() and no SyncTrigger is built.
    return create(notificationEvents.get(), downloadAllowance.get(), playStateManager.get(), userDataSynchronizer.get());
  }
}
