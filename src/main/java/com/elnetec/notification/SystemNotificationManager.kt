/*
 * Implements NotificationManagerWrapper on top of the platform NotificationManager. notify and
 * cancel log only when a log tree is present, then forward the id unchanged. createChannels
 * registers four channels described by NotificationChannel2 on API 26 and later, and does nothing
 * on older versions. On API 26 and later, createChannels must run before any notification is
 * posted to these channel ids, or the platform will not show it.
 */
package com.elnetec.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elnetec.h.g.notification.NotificationChannel2
import com.elnetec.logging.AppLog

class SystemNotificationManager(
    private val context: Context,
    private val notificationManager: NotificationManager
) : NotificationManagerWrapper {

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(type: NotificationChannel2): NotificationChannel {
        val name = context.getString(type.channelNameResId)
        val channel = NotificationChannel(type.channelId, name, type.importance)
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        channel.setShowBadge(false)
        return channel
    }

    override fun notify(notificationId: Int, notification: Notification) {
        // The log text includes the notification's toString and is built only when logging is
        // active.
        if(AppLog.trees().size > 0) {
            AppLog.log("notify [notificationId $notificationId] [notification $notification]")
        }
        // Posting again with the same id replaces the notification already shown under it.
        notificationManager.notify(notificationId, notification)
    }

    override fun cancel(notificationId: Int) {
        if(AppLog.trees().size > 0) {
            AppLog.log("cancel [notificationId $notificationId]")
        }
        notificationManager.cancel(notificationId)
    }

    override fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackChannel =
                createChannel(NotificationChannel2.PLAYBACK)
            // Creating a channel whose id already exists does not reset importance or sound, so
            // only the first registration fixes those settings.
            notificationManager.createNotificationChannel(playbackChannel)

            val attachmentsChannel =
                createChannel(NotificationChannel2.ATTACHMENTS)
            // The sound must be cleared before registration, because after a channel exists the
            // app can no longer change its sound.
            attachmentsChannel.setSound(null, null)
            notificationManager.createNotificationChannel(attachmentsChannel)

            val messagesChannel =
                createChannel(NotificationChannel2.MESSAGES)
            notificationManager.createNotificationChannel(messagesChannel)

            val downloadChannel =
                createChannel(NotificationChannel2.DOWNLOAD)
            notificationManager.createNotificationChannel(downloadChannel)
        }
    }
}
