/*
 * Contract for a notification reporting that playback stopped, using caller-supplied text.
 */
package com.elnetec.notification

import android.app.Notification

interface StoppedNotificationFactory {
    fun createStoppedNotification(content: String): Notification
}
