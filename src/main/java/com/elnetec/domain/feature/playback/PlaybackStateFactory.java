/*
 * Dagger factory for PlayerExceptionHandler, built from PlaybackAlerts, an OfflineLicenseStore, a
 * DrmLicenseCache and a DrmLicenseExpirationDateDao. The four providers are stored once. Every
 * get() resolves each of them and passes the results, in that order, to the static newInstance,
 * which calls the handler's constructor.
 */
package com.elnetec.domain.feature.playback;

import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore;
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts;
import com.elnetec.cache.store.DrmLicenseCache;
import com.elnetec.cache.store.DrmLicenseExpirationDateDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackStateFactory implements Factory<PlayerExceptionHandler> {
  /**
   * Supplies PlaybackAlerts, the handler's first argument.
   */
  private final Provider<PlaybackAlerts> optionsProvider;

  /**
   * Supplies the OfflineLicenseStore, the second argument.
   */
  private final Provider<OfflineLicenseStore> downloadManagerProvider;

  /**
   * Supplies the DrmLicenseCache, which newInstance receives as drmLicenseStore.
   */
  private final Provider<DrmLicenseCache> trackProvider;

  /**
   * Supplies the DrmLicenseExpirationDateDao, the last argument.
   */
  private final Provider<DrmLicenseExpirationDateDao> sessionProvider;

  public PlaybackStateFactory(Provider<PlaybackAlerts> optionsProvider,
                              Provider<OfflineLicenseStore> downloadManagerProvider, Provider<DrmLicenseCache> trackProvider,
                              Provider<DrmLicenseExpirationDateDao> sessionProvider) {
    this.optionsProvider = optionsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.trackProvider = trackProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PlaybackStateFactory create(Provider<PlaybackAlerts> optionsProvider,
                                            Provider<OfflineLicenseStore> downloadManagerProvider,
                                            Provider<DrmLicenseCache> trackProvider, Provider<DrmLicenseExpirationDateDao> sessionProvider) {
    return new PlaybackStateFactory(optionsProvider, downloadManagerProvider, trackProvider, sessionProvider);
  }

  @Override
  public PlayerExceptionHandler get() {
    // A new handler is built on every call; this factory caches none.
    return newInstance(optionsProvider.get(), downloadManagerProvider.get(),
      trackProvider.get(), sessionProvider.get());
  }

  public static PlayerExceptionHandler newInstance(PlaybackAlerts alerts,
                                                   OfflineLicenseStore offlineLicenseStore, DrmLicenseCache drmLicenseStore,
                                                   DrmLicenseExpirationDateDao drmLicenseExpirationDateStore) {
    return new PlayerExceptionHandler(alerts, offlineLicenseStore, drmLicenseStore,
      drmLicenseExpirationDateStore);
  }
}
