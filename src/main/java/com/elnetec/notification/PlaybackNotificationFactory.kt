/*
 * Contract for the media-style playback notification of a playlist, with a predicate that is
 * passed on to gate later updates.
 */
package com.elnetec.notification

import android.app.Notification
import com.elnetec.domain.feature.playback.playlist.Playlist

interface PlaybackNotificationFactory {
    fun createPlaybackNotification(
        notificationId: Int,
        playlist: Playlist,
        isUpdateAllowed: () -> Boolean
    ): Notification
}
