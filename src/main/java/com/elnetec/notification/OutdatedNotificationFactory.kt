/*
 * Contract for the notification telling the user tracks are outdated.
 */
package com.elnetec.notification

import android.app.Notification

interface OutdatedNotificationFactory {
    fun createOutdatedNotification(): Notification
}
