/*
 * Forwards playback commands to the app's PlaybackService through a media controller obtained over
 * a MediaBrowserCompat connection. The browser is built and told to connect when the adapter is
 * constructed. The connection callback creates the controller from the browser's session token on
 * success and clears it on failure or suspension. Each command method reads the controller's
 * transport controls and calls the matching method on them, so commands issued before the
 * connection completes, or after it drops, are silently discarded. Log messages are only built
 * when at least one Timber tree is planted.
 */
package com.elnetec.domain.feature.playback

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import timber.log.Timber

class MediaControllerAdapter(private val context: Context) : MediaControls {
    private var mediaController: MediaControllerCompat? =
        null

    /**
     * Declared before mediaBrowser because Kotlin initializes properties in order, and the browser
     * constructor below needs this callback already initialized.
     */
    private val connectionCallback: MediaBrowserCompat.ConnectionCallback =
        object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()

                if (Timber.forest().size > 0)
                    Timber.v("onConnected")

                // A new controller is built on each successful connection and replaces any earlier
                // one.
                mediaController = MediaControllerCompat(
                    context,
                    mediaBrowser.sessionToken
                )
            }

            override fun onConnectionFailed() {
                super.onConnectionFailed()

                if (Timber.forest().size > 0)
                    Timber.v("onConnectionFailed")

                // Clearing the controller turns every command into a no-op until onConnected runs
                // again.
                mediaController = null
            }

            override fun onConnectionSuspended() {
                super.onConnectionSuspended()

                if (Timber.forest().size > 0)
                    Timber.v("onConnectionSuspended")

                // Handled like a failed connection, so commands are ignored until a later
                // onConnected.
                mediaController = null
            }
        }

    private val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(
            context,
            PlaybackService::class.java
        ),
        connectionCallback,
        null
    ).apply {
        // Connecting starts during construction. The result arrives later through
        // connectionCallback, and mediaController stays null until then.
        connect()
    }

    override fun setPositionInPlaylist(positionInMs: Int) {
        // With no controller the whole block is skipped, log line included, so the request is lost
        // rather than queued.
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("setPositionInPlaylist [positionInMs $positionInMs]")

            it.setPositionInPlaylist(positionInMs)
        }
    }

    override fun streamingLostAllowance() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("streamingLostAllowance")

            it.streamingLostAllowance()
        }
    }

    override fun playPause() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("playPause")

            it.playPause()
        }
    }

    override fun jumpForward() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("jumpForward")

            it.jumpForward()
        }
    }

    override fun jumpBack() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("jumpBack")

            it.jumpBack()
        }
    }

    /**
     * Logs and calls forcedPrevious rather than a plain previous, in the same way that next() uses
     * forcedNext.
     */
    override fun previous() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("forcedPrevious")

            it.forcedPrevious()
        }
    }

    override fun next() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("forcedNext")

            it.forcedNext()
        }
    }

    override fun play() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("play")

            it.play()
        }
    }

    override fun pause() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("pause")

            it.pause()
        }
    }

    override fun stop() {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("stop")

            it.stop()
        }
    }

    override fun setVolume(volume: Float) {
        mediaController?.transportControls?.let {
            if (Timber.forest().size > 0)
                Timber.v("setVolume [volume $volume]")

            it.setVolume(volume)
        }
    }
}
