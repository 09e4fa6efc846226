/*
 * Assembles a StorageChangeMonitor from seven inputs: notification events, an Android Context,
 * PlayerSettings, a MediaMountObserver, a StorageManager, a DownloadQueueTriggerCommand and a
 * PlayerStopQuery. Each is held as a Provider and resolved only when get() runs. get() then
 * delegates to create, which calls the monitor's constructor, so every call returns a separate
 * monitor.
 */
package com.elnetec.di.factory2;

import android.content.Context;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.interactor.DownloadQueueTriggerCommand;
import com.elnetec.interactor.PlayerStopQuery;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.storage.StorageManager;
import com.elnetec.domain.feature.playback.mediamount.MediaMountObserver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageAccessFactory implements Factory<StorageChangeMonitor> {
  private final Provider<NotificationEvents> notificationEvents;

  /**
   * The Context comes through its own Provider like every other input, so which Context it
   * supplies is decided by that binding, not here.
   */
  private final Provider<Context> context;

  private final Provider<PlayerSettings> playerSettings;

  private final Provider<MediaMountObserver> mediaMountObserver;

  private final Provider<StorageManager> storageManager;

  private final Provider<DownloadQueueTriggerCommand> downloadQueueTriggerCommand;

  private final Provider<PlayerStopQuery> playerStopQuery;

  /**
   * Only stores the providers, and no dependency is built and no null check is made at this point.
   */
  public StorageAccessFactory(Provider<NotificationEvents> notificationEvents,
      Provider<Context> context, Provider<PlayerSettings> playerSettings,
      Provider<MediaMountObserver> mediaMountObserver, Provider<StorageManager> storageManager,
      Provider<DownloadQueueTriggerCommand> downloadQueueTriggerCommand,
      Provider<PlayerStopQuery> playerStopQuery) {
    this.notificationEvents = notificationEvents;
    this.context = context;
    this.playerSettings = playerSettings;
    this.mediaMountObserver = mediaMountObserver;
    this.storageManager = storageManager;
    this.downloadQueueTriggerCommand = downloadQueueTriggerCommand;
    this.playerStopQuery = playerStopQuery;
  }

  public static StorageAccessFactory newInstance(Provider<NotificationEvents> notificationEvents,
      Provider<Context> context, Provider<PlayerSettings> playerSettings,
      Provider<MediaMountObserver> mediaMountObserver, Provider<StorageManager> storageManager,
      Provider<DownloadQueueTriggerCommand> downloadQueueTriggerCommand,
      Provider<PlayerStopQuery> playerStopQuery) {
    return new StorageAccessFactory(notificationEvents, context, playerSettings, mediaMountObserver, storageManager, downloadQueueTriggerCommand, playerStopQuery);
  }

  /**
   * Context is the second argument here but the first in ContextProviderFactory. Only this class's
   * own signatures and the monitor's constructor need to agree, and the seven distinct types make
   * a mismatch a compile error.
   */
  public static StorageChangeMonitor create(NotificationEvents notificationEvents, Context context,
      PlayerSettings playerSettings, MediaMountObserver mediaMountObserver,
      StorageManager storageManager, DownloadQueueTriggerCommand downloadQueueTriggerCommand,
      PlayerStopQuery playerStopQuery) {
    return new StorageChangeMonitor(notificationEvents, context, playerSettings, mediaMountObserver, storageManager, downloadQueueTriggerCommand, playerStopQuery);
  }

  @Override
  public StorageChangeMonitor get() {
    // Providers are queried left to right, so a failure in context.get() stops playerSettings and
    // every later provider from being queried.
    return create(notificationEvents.get(), context.get(), playerSettings.get(), mediaMountObserver.get(), storageManager.get(), downloadQueueTriggerCommand.get(), playerStopQuery.get());
  }
}
