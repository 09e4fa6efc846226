/*
 * Wires media playback. The function building the MediaSessionCompat takes the PlaybackService and
 * uses its simple class name as the session tag. The MediaControllerCompat is then built from that
 * session, so a session must exist before a controller can be made. Each call creates a new
 * session or controller. Two functions bind the playlist updater and the playback notification
 * factory to their interfaces.
 */
package com.elnetec.di.factory

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.elnetec.notification.PlaybackNotificationFactory
import com.elnetec.notification.PlaybackNotifications
import com.elnetec.domain.feature.playback.PlaybackService
import com.elnetec.domain.feature.playback.PlaybackSessionUpdater
import com.elnetec.domain.feature.playback.PlaylistUpdater

object MediaModule {

    fun createMediaController(context: Context, mediaSession: MediaSessionCompat) =
        MediaControllerCompat(context, mediaSession)

    fun createMediaSession(service: PlaybackService) =
        MediaSessionCompat(service, PlaybackService::class.java.simpleName)

    fun bindPlaylistUpdater(impl: PlaybackSessionUpdater): PlaylistUpdater = impl
    fun bindPlaybackNotificationFactory(impl: PlaybackNotifications): PlaybackNotificationFactory = impl
}
