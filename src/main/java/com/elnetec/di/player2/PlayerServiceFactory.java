package com.elnetec.di.player2;

import android.telephony.TelephonyManager;

import com.elnetec.download.connectivity.DownloadAllowance;
import com.elnetec.diagnostics.DrmInfoProvider;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.storage.CacheStorage;
import com.elnetec.storage.StorageManager;
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader;

/**
 * Builds a DebugInfoBuilder from eight sources. The sources are fixed at construction, and this
 * class keeps no other state.
 */
public final class PlayerServiceFactory implements h.b.c<DebugInfoBuilder> {
  private final k.a.a<PlayerSettings> settings;

  private final k.a.a<TelephonyManager> telephonyManager;

  private final k.a.a<DownloadIndexReader> downloadController;

  private final k.a.a<DownloadAllowance> connectivity;

  private final k.a.a<StorageManager> clock;

  private final k.a.a<CacheStorage> logger;

  private final k.a.a<UserSession> networkSync;

  private final k.a.a<DrmInfoProvider> downloadStorage;

  public PlayerServiceFactory(k.a.a<PlayerSettings> settings,
      k.a.a<TelephonyManager> telephonyManager, k.a.a<DownloadIndexReader> downloadController,
      k.a.a<DownloadAllowance> connectivity, k.a.a<StorageManager> clock,
      k.a.a<CacheStorage> logger, k.a.a<UserSession> networkSync,
      k.a.a<DrmInfoProvider> downloadStorage) {
    this.settings = settings;
    this.telephonyManager = telephonyManager;
    this.downloadController = downloadController;
    this.connectivity = connectivity;
    this.clock = clock;
    this.logger = logger;
    this.networkSync = networkSync;
    this.downloadStorage = downloadStorage;
  }

  public static PlayerServiceFactory create(k.a.a<PlayerSettings> settings,
      k.a.a<TelephonyManager> telephonyManager, k.a.a<DownloadIndexReader> downloadController,
      k.a.a<DownloadAllowance> connectivity, k.a.a<StorageManager> clock,
      k.a.a<CacheStorage> logger, k.a.a<UserSession> networkSync,
      k.a.a<DrmInfoProvider> downloadStorage) {
    // Takes the same arguments in the same order as the constructor, so the two must change
    // together.
    return new PlayerServiceFactory(settings, telephonyManager, downloadController, connectivity, clock, logger, networkSync, downloadStorage);
  }

  public static DebugInfoBuilder newInstance(PlayerSettings settings,
      TelephonyManager telephonyManager, DownloadIndexReader downloadController,
      DownloadAllowance connectivity, StorageManager clock, CacheStorage logger,
      UserSession networkSync, DrmInfoProvider downloadStorage) {
    // Arguments pass by position into the DebugInfoBuilder constructor, so this order must follow
    // its parameter list. Match each argument by its declared type rather than by its field name.
    return new DebugInfoBuilder(settings, telephonyManager, downloadController, connectivity, clock, logger, networkSync, downloadStorage);
  }

  @Override
  public DebugInfoBuilder get() {
    // Calls get() on every source on each call and caches nothing. Each DebugInfoBuilder therefore
    // gets whatever the sources hand out at that moment.
    return newInstance(settings.get(), telephonyManager.get(), downloadController.get(), connectivity.get(), clock.get(), logger.get(), networkSync.get(), downloadStorage.get());
  }
}
