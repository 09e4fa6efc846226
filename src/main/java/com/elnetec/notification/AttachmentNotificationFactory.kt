/*
 * Contract for building an attachment notification from a notification id, an audiobook id and an
 * Attachment.
 */
package com.elnetec.notification

import android.app.Notification
import com.elnetec.data.memory.entity.Attachment

interface AttachmentNotificationFactory {
    fun createNotification(notificationId: Int, audiobookId: String, attachment: Attachment): Notification
}
