/*
 * Routes each playback command to the active AudioPlayer, switching between the local player and a
 * cast player as the cast connection changes. Construction subscribes to the connection stream. On
 * each emission the class resolves a target player. When the target differs from the current
 * player, it stops the current one, prepares the target if a playlist is held, and makes the
 * target active. User-initiated commands record activity with the activity tracker before
 * delegating, except stop and the streaming-loss allowance. The play/pause toggle is decided here
 * from the play-state manager rather than by the player.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.domain.feature.cast.CastConnection
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.domain.feature.playback.playlist.Playlist
import javax.inject.Provider
import timber.log.Timber

/**
 * Serves the purpose of selecting the ultimate player to play media with.
 */
class PlaylistController(
    private val localPlayer: AudioPlayer,
    private val castPlayerProvider: Provider<AudioPlayer>,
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
        // activePlayer is declared above this block, so it already holds localPlayer if the
        // connection stream emits during subscribe.
        observeCastState()
    }

    /* ========================================================================================== */
    /* PRIVATE                                                                                    */
    /* ========================================================================================== */

    private fun observeCastState() =
        castDeviceManager
            .connectionState
            .subscribe { connected ->
                val targetPlayer = when (connected) {
                    // The cast player is fetched from the provider only when a connection is
                    // reported, so none is requested while disconnected.
                    true -> castPlayerProvider.get()
                    false -> localPlayer
                }

                setPlaylistPlayer(targetPlayer)
            }

    private fun setPlaylistPlayer(targetPlayer: AudioPlayer) {
        if (Timber.forest().size > 0)
            Timber.v("setPlaylistPlayer [targetPlayer: $targetPlayer]")

        // When a repeated connection state resolves to the player already in use, this returns
        // early instead of stopping and re-preparing that player.
        when (activePlayer == targetPlayer) {
            true -> {
                if (Timber.forest().size > 0)
                    Timber.v("setPlaylistPlayer player already set")
                return
            }
            else -> {}
        }

        // stop previous player
        activePlayer.stop()

        // prepare the existing playlist
        if (playedPlaylist.value() != null) {
            // With no playlist in the relay, the target becomes active without being prepared.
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
        if (Timber.forest().size > 0)
            Timber.v("setPositionInPlaylist [positionInMs $positionInMs]")

        userActivityDetector.markActivity()
        activePlayer.setPositionInPlaylist(positionInMs)
    }

    override fun streamingLostAllowance() {
        if (Timber.forest().size > 0)
            Timber.v("streamingLostAllowance")

        // The controller-level name maps onto the player's allowStreamingLoss, and no user
        // activity is recorded for it.
        activePlayer.allowStreamingLoss()
    }

    override fun playPause() {
        if (Timber.forest().size > 0)
            Timber.v("playPause")

        // Only STARTED leads to pause(), and any other state leads to play(). Both branches go
        // through this class's own methods, so they also mark user activity.
        when (playStateManager.getPlaybackState()) {
            LegacyPlaybackState.STARTED -> pause()
            else -> play()
        }
    }

    override fun jump(direction: SeekDirection) {
        if (Timber.forest().size > 0)
            Timber.v("jump")

        userActivityDetector.markActivity()
        activePlayer.jump(direction)
    }

    override fun next() {
        if (Timber.forest().size > 0)
            Timber.v("next")

        userActivityDetector.markActivity()
        activePlayer.nextMarker()


    }

    override fun pause() {
        if (Timber.forest().size > 0)
            Timber.v("pause")

        userActivityDetector.markActivity()
        activePlayer.pause()

    }

    override fun play() {
        if (Timber.forest().size > 0)
            Timber.v("play")

        userActivityDetector.markActivity()
        activePlayer.play()
    }

    override fun previous() {
        if (Timber.forest().size > 0)
            Timber.v("previous")

        userActivityDetector.markActivity()
        activePlayer.prevMarker(false)
    }

    override fun setVolume(volume: Float) {
        if (Timber.forest().size > 0)
            Timber.v("setVolume [volume $volume]")

        userActivityDetector.markActivity()
        activePlayer.setVolume(volume)
    }

    override fun stop() {
        if (Timber.forest().size > 0)
            Timber.v("stop")

        activePlayer.stop()
    }
}
