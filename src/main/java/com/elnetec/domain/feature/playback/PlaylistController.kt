package com.elnetec.domain.feature.playback

import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.domain.feature.cast.CastConnection
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.domain.feature.playback.playlist.Playlist

/**
 * Serves the purpose of selecting the ultimate player to play media with.
 */
internal class PlaylistController(
    private val localPlayer: AudioPlayer,
    private val castPlayerProvider: k.a.a<AudioPlayer>,
    private val playedPlaylist: OptionalStateRelay<Playlist>,
    private val playStateManager: PlayStateManager,
    private val castDeviceManager: CastConnection,
    private val userActivityDetector: ActivityTracker

) : PlaybackController {
    /* ========================================================================================== */
    /* PROPERTIES                                                                                 */
    /* ========================================================================================== */

    // defaults to the local player
    private var activePlayer: AudioPlayer =
        localPlayer

    /* ========================================================================================== */
    /* INITIALIZER                                                                                */
    /* ========================================================================================== */

    init {
        // Runs after activePlayer is initialised, because Kotlin runs initialisers in declaration
        // order. A synchronous first emission therefore finds the local player already set.
        observeCastState()
    }

    /* ========================================================================================== */
    /* PRIVATE                                                                                    */
    /* ========================================================================================== */

    private fun observeCastState() =
        castDeviceManager
            .getConnectionState()
            .f0 { connected ->
                val targetPlayer = when (connected) {
                    // A new player is requested from the provider on every connect. The
                    // same-instance check in setPlaylistPlayer decides whether anything changes.
                    true -> castPlayerProvider.get()
                    false -> localPlayer
                }

                setPlaylistPlayer(targetPlayer)
            }

    private fun setPlaylistPlayer(targetPlayer: AudioPlayer) {
        if (q.a.a.d().size > 0)
            q.a.a.g("setPlaylistPlayer [targetPlayer: $targetPlayer]")

        // Switching to the player already active would stop playback for nothing, so it returns
        // early.
        when (activePlayer == targetPlayer) {
            true -> {
                if (q.a.a.d().size > 0)
                    q.a.a.g("setPlaylistPlayer player already set")
                return
            }
            else -> {}
        }

        // stop previous player
        activePlayer.stop()

        // prepare the existing playlist
        if (playedPlaylist.getValue() != null) {
            // Prepared only when a playlist exists. With none, the new player stays idle until a
            // later command.
            targetPlayer.prepare()
        }

        // set active player
        activePlayer =
            targetPlayer
    }

    /* ========================================================================================== */
    /* PlaybackController                                                                         */
    /* ========================================================================================== */

    override fun setPositionInPlaylist(positionInMs: Int) {
        if (q.a.a.d().size > 0)
            q.a.a.g("setPositionInPlaylist [positionInMs $positionInMs]")

        // Every user-driven command marks activity before forwarding. stop and
        // streamingLostAllowance do not.
        userActivityDetector.markActivity()
        activePlayer.seekToPosition(positionInMs)
    }

    override fun streamingLostAllowance() {
        if (q.a.a.d().size > 0)
            q.a.a.g("streamingLostAllowance")

        activePlayer.allowStreamingLoss()
    }

    override fun playPause() {
        if (q.a.a.d().size > 0)
            q.a.a.g("playPause")

        // Any state other than STARTED, including paused or stopped, resolves to play.
        when (playStateManager.getPlaybackState()) {
            LegacyPlaybackState.STARTED -> pause()
            else -> play()
        }
    }

    override fun jump(direction: SeekDirection) {
        if (q.a.a.d().size > 0)
            q.a.a.g("jump")

        userActivityDetector.markActivity()
        activePlayer.jump(direction)
    }

    override fun next() {
        if (q.a.a.d().size > 0)
            q.a.a.g("next")

        userActivityDetector.markActivity()
        activePlayer.skipToNext()


    }

    override fun pause() {
        if (q.a.a.d().size > 0)
            q.a.a.g("pause")

        userActivityDetector.markActivity()
        activePlayer.pause()

    }

    override fun play() {
        if (q.a.a.d().size > 0)
            q.a.a.g("play")

        userActivityDetector.markActivity()
        activePlayer.play()
    }

    override fun previous() {
        if (q.a.a.d().size > 0)
            q.a.a.g("previous")

        userActivityDetector.markActivity()
        // Passes false for alwaysSkip.
        activePlayer.skipToPrevious(false)
    }

    override fun setVolume(volume: Float) {
        if (q.a.a.d().size > 0)
            q.a.a.g("setVolume [volume $volume]")

        userActivityDetector.markActivity()
        activePlayer.setVolume(volume)
    }

    override fun stop() {
        if (q.a.a.d().size > 0)
            q.a.a.g("stop")

        activePlayer.stop()
    }
}
