package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.cache.store.DownloadedMediaDao;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.DownloadStateRelay;
import com.elnetec.notification.DownloadNotificationFactory;
import com.elnetec.notification.NotificationManagerWrapper;

/**
 * Supplies a new DownloadProgressListener on each get().
 */
public final class DownloadPlayerFactory implements h.b.c<DownloadProgressListener> {
  private final k.a.a<PlayerSettings> storageProvider;

  private final k.a.a<NotificationEvents> settingsProvider;

  private final k.a.a<DownloadNotificationFactory> downloadSettingsProvider;

  private final k.a.a<NotificationManagerWrapper> managerProvider;

  private final k.a.a<DownloadStateRelay> analyticsProvider;

  private final k.a.a<DownloadedMediaDao> repositoryProvider;

  public DownloadPlayerFactory(k.a.a<PlayerSettings> storageProvider,
      k.a.a<NotificationEvents> settingsProvider,
      k.a.a<DownloadNotificationFactory> downloadSettingsProvider,
      k.a.a<NotificationManagerWrapper> managerProvider,
      k.a.a<DownloadStateRelay> analyticsProvider,
      k.a.a<DownloadedMediaDao> repositoryProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.downloadSettingsProvider = downloadSettingsProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadPlayerFactory create(
      k.a.a<PlayerSettings> storageProvider,
      k.a.a<NotificationEvents> settingsProvider,
      k.a.a<DownloadNotificationFactory> downloadSettingsProvider,
      k.a.a<NotificationManagerWrapper> managerProvider,
      k.a.a<DownloadStateRelay> analyticsProvider,
      k.a.a<DownloadedMediaDao> repositoryProvider) {
    return new DownloadPlayerFactory(storageProvider, settingsProvider, downloadSettingsProvider,
        managerProvider, analyticsProvider, repositoryProvider);
  }

  public static DownloadProgressListener newInstance(PlayerSettings storage,
      NotificationEvents settings, DownloadNotificationFactory downloadSettings,
      NotificationManagerWrapper manager, DownloadStateRelay analytics,
      DownloadedMediaDao repository) {
    return new DownloadProgressListener(storage, settings, downloadSettings, manager, analytics, repository);
  }

  @Override
  public DownloadProgressListener get() {
    // Mapping by type: storageProvider gives PlayerSettings, settingsProvider gives
    // NotificationEvents, downloadSettingsProvider gives DownloadNotificationFactory,
    // managerProvider gives NotificationManagerWrapper, analyticsProvider gives
    // DownloadStateRelay, and repositoryProvider gives DownloadedMediaDao.
    return newInstance(storageProvider.get(), settingsProvider.get(), downloadSettingsProvider.get(),
        managerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }
}
