/*
 * Defines the app's notification channels, pairing each stable channel id with a string resource
 * for its user-visible name and an importance level. Only MESSAGES uses default importance; the
 * rest are low.
 */
package com.elnetec.h.g.notification

import android.app.NotificationManager
import com.elnetec.lite.R

enum class NotificationChannel2(val channelId: String, val channelNameResId: Int, val importance: Int) {
  PLAYBACK("playbackChannelId", R.string.notification_channel_playback, NotificationManager.IMPORTANCE_LOW),
  ATTACHMENTS("attachmentsChannelId", R.string.notification_channel_attachments, NotificationManager.IMPORTANCE_LOW),
  MESSAGES("messagesChannelId", R.string.notification_channel_messages, NotificationManager.IMPORTANCE_DEFAULT),
  DOWNLOAD("downloadChannelId", R.string.notification_channel_download, NotificationManager.IMPORTANCE_LOW)
}
