/*
 * Builds the playback-stopped notification on the PLAYBACK channel. It has a fixed title and the
 * caller's content text. Tapping opens MainActivity and auto-cancel then removes it. A new builder
 * is made per call.
 */
package com.elnetec.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elnetec.lite.R
import com.elnetec.source.notification.NotificationImageLoader
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.navigation.PendingIntentFactory
import com.elnetec.h.g.notification.NotificationChannel2

class StoppedNotifications(
    private val context: Context,
    notificationManagerWrapper: NotificationManagerWrapper,
    picsLoader: ImageLoader
) : NotificationImageLoader(context, notificationManagerWrapper, picsLoader),
    StoppedNotificationFactory {

    override fun createStoppedNotification(content: String): Notification =
        NotificationCompat.Builder(context, NotificationChannel2.PLAYBACK.channelId).apply {
            setContentTitle(context.getString(R.string.notification_playback_stopped_title))
            // The caller's string is shown as given; an empty string shows only the title.
            setContentText(content)
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(PendingIntentFactory.forContext(context).createContentIntent())
            setAutoCancel(true)
        }.build()

}
