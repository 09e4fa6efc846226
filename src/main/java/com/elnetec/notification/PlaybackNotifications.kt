/*
 * Builds the media-style playback notification. Each call reads the current state from
 * PlayStateManager and adds rewind, play-or-pause and fast-forward buttons, in that order, each
 * sending a media-button intent through MediaButtonReceiver. The style is linked to the
 * MediaSession token, and the title and marker info come from the Playlist. The actions and the
 * stop broadcast are created once per instance and reused on every call. Swiping the notification
 * away or pressing the style's cancel button fires the stop-playback broadcast. The cover image is
 * handed to the inherited loader with the caller's isUpdateAllowed.
 */
package com.elnetec.notification

import android.app.Notification
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.lite.R
import com.elnetec.source.notification.NotificationImageLoader
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.navigation.PendingIntentFactory
import com.elnetec.h.g.notification.NotificationChannel2
import com.elnetec.logging.AppLog

class PlaybackNotifications(
    private val context: Context,
    private val playStateManager: PlayStateManager,
    private val mediaSession: MediaSessionCompat,
    notificationManagerWrapper: NotificationManagerWrapper,
    picsLoader: ImageLoader
) : NotificationImageLoader(context, notificationManagerWrapper, picsLoader),
    PlaybackNotificationFactory {

    /**
     * Despite its name, this holds the stop-playback broadcast, not the tap target. It serves as
     * both the cancel-button intent and the delete intent.
     */
    private val contentIntent = PendingIntentFactory.forContext(context).createStopPlaybackIntent()

    private val rewindAction: NotificationCompat.Action =
        NotificationCompat.Action(
            R.drawable.ic_notification_undo_white_36dp,
            context.getString(R.string.button_rewind),
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_REWIND)
        )

    /**
     * Play and pause both send ACTION_PLAY_PAUSE; only the icon and label differ, and
     * addPlayPauseAction picks one from the state.
     */
    private val playAction: NotificationCompat.Action =
        NotificationCompat.Action(
            R.drawable.ic_notification_play_arrow_white_36dp,
            context.getString(R.string.button_play),
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE)
        )

    private val pauseAction: NotificationCompat.Action =
        NotificationCompat.Action(
            R.drawable.ic_notification_pause_white_36dp,
            context.getString(R.string.button_pause),
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE)
        )

    private val fastForwardAction: NotificationCompat.Action =
        NotificationCompat.Action(
            R.drawable.ic_notification_redo_white_36dp,
            context.getString(R.string.button_fast_forward),
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD)
        )

    /**
     * These helpers mutate and return the same builder, so callers inside apply can ignore the
     * result.
     */
    private fun addRewindAction(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        builder.apply { addAction(rewindAction) }

    private fun addFastForwardAction(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        builder.apply { addAction(fastForwardAction) }

    /**
     * Only STARTED shows the pause button; every other state shows play.
     */
    private fun addPlayPauseAction(
        builder: NotificationCompat.Builder,
        playbackState: LegacyPlaybackState
    ): NotificationCompat.Builder =
        if (playbackState == LegacyPlaybackState.STARTED) {
            if(AppLog.trees().size > 0) {
                AppLog.log("addPlayPauseAction pause")
            }
            builder.apply { addAction(pauseAction) }
        } else {
            if(AppLog.trees().size > 0) {
                AppLog.log("addPlayPauseAction play")
            }

            builder.apply { addAction(playAction) }
        }

    private fun addPlaylistInfo(builder: NotificationCompat.Builder, playlist: Playlist): NotificationCompat.Builder {
        // Playlists with zero or one marker get no position info. Otherwise the zero-based index
        // is shown one-based: index 2 of 5 markers gives "3/5", and the marker title becomes the
        // content text.
        if (playlist.markerCount <= 1) return builder
        return builder.apply {
            setContentInfo("${1 + playlist.currentMarker.index}/${playlist.markerCount}")
            setContentText(playlist.currentMarker.title)
        }
    }

    override fun createPlaybackNotification(
        notificationId: Int,
        playlist: Playlist,
        isUpdateAllowed: () -> Boolean
    ): Notification {
        val playbackState = playStateManager.getPlaybackState()
        val intent = PendingIntentFactory.forContext(context).createContentIntent()

        val mediaStyle = MediaStyle()
        // The indices refer to actions in the order they are added (rewind, play/pause,
        // fast-forward), so reordering the add calls changes the compact view.
        mediaStyle.setShowActionsInCompactView(0, 1, 2)
        mediaStyle.setCancelButtonIntent(contentIntent)
        mediaStyle.setShowCancelButton(true)
        mediaStyle.setMediaSession(mediaSession.sessionToken)

        val builder = NotificationCompat.Builder(context, NotificationChannel2.PLAYBACK.channelId).apply {
            addPlaylistInfo(this, playlist)
            addRewindAction(this)
            addPlayPauseAction(this, playbackState)
            addFastForwardAction(this)
            setStyle(mediaStyle)
            setCategory(Notification.CATEGORY_TRANSPORT)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setShowWhen(false)
            // The notification is ongoing only while STARTED. In any other state the user can
            // swipe it away, which fires the stop broadcast set as the delete intent.
            setOngoing(playbackState == LegacyPlaybackState.STARTED)
            setContentIntent(intent)
            setContentTitle(playlist.title)
            setSmallIcon(R.drawable.ic_notification)
            // The time is zeroed and hidden, so rebuilt notifications do not show or sort by a
            // changing timestamp.
            setWhen(0)
            setDeleteIntent(contentIntent)
            setAutoCancel(false)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        // Unlike attachments, the image update here defers to the caller's isUpdateAllowed, and it
        // shares the notificationId given to this call.
        builder.asyncLoadBitmapAndUpdateIfAllowed(playlist.coverImgUrl, notificationId, isUpdateAllowed)
        return builder.build()
    }
}
