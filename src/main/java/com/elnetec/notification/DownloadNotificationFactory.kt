/*
 * Contract for download notifications: one shows progress for a list of downloads, the other
 * explains why downloads are stopped.
 */
package com.elnetec.notification

import android.app.Notification
import com.google.android.exoplayer2.offline.Download

interface DownloadNotificationFactory {
    fun createProgressNotification(downloads: List<Download>): Notification
    fun createStateNotification(stopReasons: Int): Notification
}
