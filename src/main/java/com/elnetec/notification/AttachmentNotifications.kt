/*
 * Builds the notification that announces an attachment. A deeplink made from the audiobook id and
 * attachment id becomes the Uri of the content intent, so tapping opens MainActivity with that
 * data. The attachment title is the text on the ATTACHMENTS channel. The image at
 * attachment.imageUrl is handed to the inherited NotificationImageLoader helper, keyed by
 * notificationId.
 */
package com.elnetec.notification

import android.app.Notification
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.lite.R
import com.elnetec.source.notification.NotificationImageLoader
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.navigation.PendingIntentFactory
import com.elnetec.h.g.notification.NotificationChannel2

class AttachmentNotifications(
    private val context: Context,
    private val deeplinkFactory: DeeplinkFactory,
    notificationManagerWrapper: NotificationManagerWrapper,
    picsLoader: ImageLoader
) : NotificationImageLoader(context, notificationManagerWrapper, picsLoader), AttachmentNotificationFactory {

    override fun createNotification(
        notificationId: Int,
        audiobookId: String,
        attachment: Attachment
    ): Notification {
        // The deeplink string is parsed into a Uri, so each attachment gets a distinct content
        // PendingIntent, because data is part of intent matching.
        val intentData = Uri.parse(deeplinkFactory.createAttachmentDeeplink(audiobookId, attachment.id))
        val builder = NotificationCompat.Builder(context, NotificationChannel2.ATTACHMENTS.channelId)
            .apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(context.getString(R.string.notification_attachment_title))
                setContentText(attachment.title)
                setContentIntent(PendingIntentFactory.forContext(context).createContentIntent(intentData))
            }
        // The predicate passed here always returns true, so this caller never blocks the image
        // update tied to notificationId.
        builder.asyncLoadBitmapAndUpdateIfAllowed(attachment.imageUrl, notificationId) { true }
        return builder.build()
    }
}
