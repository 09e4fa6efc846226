/*
 * Dagger members injector for ExoDownloadService: each static method assigns one dependency
 * straight into a field of the service. Those fields therefore must be reachable from this
 * package.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.domain.feature.playback.WakeLockController;
import com.elnetec.notification.DownloadNotificationFactory;
import com.google.android.exoplayer2.offline.DownloadManager;

public final class ExoDownloadServiceInjector {

  public static void injectDownloadManager(ExoDownloadService service, DownloadManager downloadManager) {
    service.downloadMenager = downloadManager;
  }

  public static void injectSettings(ExoDownloadService service, DownloadNotificationFactory downloadNotificationCreator) {
    service.downloadNotificationCreator = downloadNotificationCreator;
  }

  /**
   * Whatever the method name says, this stores the WakeLockController in wakeLockManager.
   */
  public static void injectPlayerConfig(ExoDownloadService service, WakeLockController wakeLockManager) {
    service.wakeLockManager = wakeLockManager;
  }
}
