/*
 * Builds a fixed-text notification saying tracks are outdated. It is posted on the PLAYBACK
 * channel and opens MainActivity when tapped. Auto-cancel removes it after the tap. Each call
 * creates a new builder, so repeated calls give independent Notification objects.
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

class OutdatedNotifications(
    private val context: Context,
    notificationManagerWrapper: NotificationManagerWrapper,
    picsLoader: ImageLoader
) : NotificationImageLoader(context, notificationManagerWrapper, picsLoader), OutdatedNotificationFactory {

    override fun createOutdatedNotification(): Notification {
        // Sharing the PLAYBACK channel means this notice follows that channel's importance and any
        // user settings applied to it.
        val builder = NotificationCompat.Builder(context, NotificationChannel2.PLAYBACK.channelId)
            .apply {
                setContentTitle(context.getString(R.string.notification_tracks_outdated_title))
                setContentText(context.getString(R.string.notification_tracks_outdated_content))
                setSmallIcon(R.drawable.ic_notification)
                setContentIntent(PendingIntentFactory.forContext(context).createContentIntent())
                setAutoCancel(true)
            }
        return builder.build()
    }
}
