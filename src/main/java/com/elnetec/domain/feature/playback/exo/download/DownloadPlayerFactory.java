/*
 * Dagger factory that assembles a DownloadProgressListener from six dependencies: player settings,
 * notification events, a download notification factory, a notification manager wrapper, a download
 * state relay and the downloaded-media DAO. create() and the constructor only store providers.
 * get() resolves all six in declaration order and passes them positionally to newInstance,
 * producing a new listener on each call.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.cache.store.DownloadedMediaDao;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.RelayBase.DownloadStateRelay;
import com.elnetec.notification.DownloadNotificationFactory;
import com.elnetec.notification.NotificationManagerWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadPlayerFactory implements Factory<DownloadProgressListener> {
  /**
   * Supplies PlayerSettings, the first constructor argument; the other providers follow the
   * constructor order of DownloadProgressListener, whatever their names say.
   */
  private final Provider<PlayerSettings> storageProvider;

  private final Provider<NotificationEvents> settingsProvider;

  private final Provider<DownloadNotificationFactory> downloadSettingsProvider;

  private final Provider<NotificationManagerWrapper> managerProvider;

  private final Provider<DownloadStateRelay> analyticsProvider;

  private final Provider<DownloadedMediaDao> repositoryProvider;

  public DownloadPlayerFactory(Provider<PlayerSettings> storageProvider,
      Provider<NotificationEvents> settingsProvider,
      Provider<DownloadNotificationFactory> downloadSettingsProvider,
      Provider<NotificationManagerWrapper> managerProvider,
      Provider<DownloadStateRelay> analyticsProvider,
      Provider<DownloadedMediaDao> repositoryProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.downloadSettingsProvider = downloadSettingsProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadPlayerFactory create(
      Provider<PlayerSettings> storageProvider,
      Provider<NotificationEvents> settingsProvider,
      Provider<DownloadNotificationFactory> downloadSettingsProvider,
      Provider<NotificationManagerWrapper> managerProvider,
      Provider<DownloadStateRelay> analyticsProvider,
      Provider<DownloadedMediaDao> repositoryProvider) {
    return new DownloadPlayerFactory(storageProvider, settingsProvider, downloadSettingsProvider,
        managerProvider, analyticsProvider, repositoryProvider);
  }

  public static DownloadProgressListener newInstance(PlayerSettings storage,
      NotificationEvents settings, DownloadNotificationFactory downloadSettings,
      NotificationManagerWrapper manager, DownloadStateRelay analytics,
      DownloadedMediaDao repository) {
    // All six parameter types are distinct, so passing them in the wrong order would fail to
    // compile.
    return new DownloadProgressListener(storage, settings, downloadSettings, manager, analytics, repository);
  }

  @Override
  public DownloadProgressListener get() {
    // Each provider is queried on every call; any singleton behaviour comes from the providers,
    // not from this factory.
    return newInstance(storageProvider.get(), settingsProvider.get(), downloadSettingsProvider.get(),
        managerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }
}
