/*
 * Builds download notifications. Progress notifications are delegated to ExoPlayer's
 * DownloadNotificationHelper, with the download icon and a content intent that opens MainActivity.
 * State notifications are built directly on the DOWNLOAD channel, with a message chosen from the
 * unmet-requirement bit flags in stopReasons.
 */
package com.elnetec.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elnetec.lite.R
import com.elnetec.navigation.PendingIntentFactory
import com.elnetec.h.g.notification.NotificationChannel2
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

class DownloadNotifications(
    private val context: Context,
    private val downloadNotificationHelper: DownloadNotificationHelper
) : DownloadNotificationFactory {

    override fun createProgressNotification(downloads: List<Download>): Notification {
        // The null argument supplies no message text, so the helper's progress layout shows only
        // the downloads.
        return downloadNotificationHelper.buildProgressNotification(
            context,
            R.drawable.ic_notification_download,
            PendingIntentFactory.forContext(context).createContentIntent(),
            null,
            downloads
        )
    }

    override fun createStateNotification(stopReasons: Int): Notification {
        val builder = NotificationCompat.Builder(context, NotificationChannel2.DOWNLOAD.channelId)
        // Message picked from the unmet requirement flags
        val stateTextRes = when {
            // Infix and binds tighter than !=, so each test is (stopReasons and flag) != 0. The
            // order decides ties: with NETWORK_UNMETERED or DEVICE_CHARGING set, the Wi-Fi message
            // wins; with only DEVICE_CHARGING set, the charging message shows; 0 or any other bits
            // fall through to offline.
            stopReasons and Requirements.NETWORK_UNMETERED != 0 -> R.string.download_state_waiting_for_wifi
            stopReasons and Requirements.DEVICE_CHARGING != 0 -> R.string.download_state_waiting_for_charging
            else -> R.string.download_state_offline
        }
        builder.setContentText(context.getString(stateTextRes))
        builder.setContentIntent(PendingIntentFactory.forContext(context).createContentIntent())
        builder.setContentTitle(context.getString(R.string.notification_download_title))
        builder.setSmallIcon(R.drawable.ic_notification_download)
        // Tapping opens MainActivity and also dismisses this state notice.
        builder.setAutoCancel(true)
        builder.setShowWhen(false)
        return builder.build()
    }
}
