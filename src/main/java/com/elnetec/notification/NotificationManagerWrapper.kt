/*
 * Posts and cancels notifications by id and registers their channels.
 */
package com.elnetec.notification

import android.app.Notification

interface NotificationManagerWrapper {
    fun notify(notificationId: Int, notification: Notification)
    fun cancel(notificationId: Int)
    fun createChannels()
}
