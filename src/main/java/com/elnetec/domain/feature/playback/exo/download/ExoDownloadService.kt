/*
 * Foreground ExoPlayer download service that runs the injected DownloadManager, builds its
 * progress notification from the notification factory and schedules resumption through
 * WorkManager. The fields are filled from App.appComponent in onCreate before super.onCreate,
 * because the base onCreate asks for the download manager. A CPU wake lock is held from creation
 * until destruction.
 */
package com.elnetec.domain.feature.playback.exo.download

import android.app.Notification
import com.elnetec.App
import com.elnetec.domain.feature.playback.WakeLockController
import com.elnetec.h.g.notification.NotificationChannel2
import com.elnetec.notification.DownloadNotificationFactory
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import timber.log.Timber

/**
 * The final constructor argument 0 means the notification channel gets no description resource.
 */
class ExoDownloadService : DownloadService(
    2137,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    NotificationChannel2.DOWNLOAD.channelId,
    NotificationChannel2.DOWNLOAD.channelNameResId,
    0
) {
    /**
     * Reading any of these fields before injection throws UninitializedPropertyAccessException.
     */
    lateinit var downloadMenager: DownloadManager
    lateinit var wakeLockManager: WakeLockController
    lateinit var downloadNotificationCreator: DownloadNotificationFactory

    override fun getDownloadManager(): DownloadManager {
        return downloadMenager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return downloadNotificationCreator.createProgressNotification(downloads)
    }

    override fun getScheduler(): Scheduler {
        return WorkManagerScheduler(ExoDownloadService::class.java.simpleName)
    }

    override fun onCreate() {
        if (Timber.forest().size > 0) {
            Timber.v("onCreate")
        }
        App.appComponent.injectExoDownloadService(this)
        wakeLockManager.setCpuAwake(true)
        super.onCreate()
    }

    override fun onDestroy() {
        // Releases the CPU wake lock taken in onCreate before the base class tears down.
        wakeLockManager.setCpuAwake(false)
        super.onDestroy()
    }
}
