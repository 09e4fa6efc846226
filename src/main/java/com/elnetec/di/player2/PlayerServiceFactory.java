/*
 * Supplies DebugInfoBuilder instances to dagger from eight dependencies, each held behind a
 * javax.inject.Provider, among them the Android TelephonyManager system service. The factory only
 * stores providers. get() resolves all eight in field order and passes them to newInstance, which
 * calls the DebugInfoBuilder constructor with the same argument order. Each get() call makes a new
 * builder and asks every provider again.
 */
package com.elnetec.di.player2;

import android.telephony.TelephonyManager;

import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.diagnostics.DrmInfoProvider;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.storage.CacheStorage;
import com.elnetec.storage.StorageManager;
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader;

public final class PlayerServiceFactory implements dagger.internal.Factory<DebugInfoBuilder> {
  private final javax.inject.Provider<PlayerSettings> settings;

  /**
   * The TelephonyManager comes through a provider like the other dependencies, so this class never
   * calls Context.getSystemService itself.
   */
  private final javax.inject.Provider<TelephonyManager> telephonyManager;

  private final javax.inject.Provider<DownloadIndexReader> downloadController;

  private final javax.inject.Provider<DownloadAllowance> connectivity;

  private final javax.inject.Provider<StorageManager> clock;

  private final javax.inject.Provider<CacheStorage> logger;

  private final javax.inject.Provider<UserSession> networkSync;

  private final javax.inject.Provider<DrmInfoProvider> downloadStorage;

  /**
   * Accepts null providers here; they fail only when get() dereferences them.
   */
  public PlayerServiceFactory(javax.inject.Provider<PlayerSettings> settings,
      javax.inject.Provider<TelephonyManager> telephonyManager, javax.inject.Provider<DownloadIndexReader> downloadController,
      javax.inject.Provider<DownloadAllowance> connectivity, javax.inject.Provider<StorageManager> clock,
      javax.inject.Provider<CacheStorage> logger, javax.inject.Provider<UserSession> networkSync,
      javax.inject.Provider<DrmInfoProvider> downloadStorage) {
    this.settings = settings;
    this.telephonyManager = telephonyManager;
    this.downloadController = downloadController;
    this.connectivity = connectivity;
    this.clock = clock;
    this.logger = logger;
    this.networkSync = networkSync;
    this.downloadStorage = downloadStorage;
  }

  public static PlayerServiceFactory create(javax.inject.Provider<PlayerSettings> settings,
      javax.inject.Provider<TelephonyManager> telephonyManager, javax.inject.Provider<DownloadIndexReader> downloadController,
      javax.inject.Provider<DownloadAllowance> connectivity, javax.inject.Provider<StorageManager> clock,
      javax.inject.Provider<CacheStorage> logger, javax.inject.Provider<UserSession> networkSync,
      javax.inject.Provider<DrmInfoProvider> downloadStorage) {
    return new PlayerServiceFactory(settings, telephonyManager, downloadController, connectivity, clock, logger, networkSync, downloadStorage);
  }

  /**
   * Builds a DebugInfoBuilder from values that are already resolved. The eight arguments are
   * forwarded positionally, so their order must track the constructor's.
   */
  public static DebugInfoBuilder newInstance(PlayerSettings settings,
      TelephonyManager telephonyManager, DownloadIndexReader downloadController,
      DownloadAllowance connectivity, StorageManager clock, CacheStorage logger,
      UserSession networkSync, DrmInfoProvider downloadStorage) {
    return new DebugInfoBuilder(settings, telephonyManager, downloadController, connectivity, clock, logger, networkSync, downloadStorage);
  }

  @Override
  public DebugInfoBuilder get() {
    // Queries every provider on every call, so the cost of creating any unscoped dependency is
    // paid once per DebugInfoBuilder.
    return newInstance(settings.get(), telephonyManager.get(), downloadController.get(), connectivity.get(), clock.get(), logger.get(), networkSync.get(), downloadStorage.get());
  }
}
