/*
 * Drives a playlist through the player controller as a state machine over PlayerState, keeping the
 * shared PlayStateManager and the playlist relay in step with it. At construction it subscribes to
 * player events (end, pause, error, audio session, buffering), preset changes and download events,
 * and routes each one to a transition or a side effect. From IDLE_OR_PREPARING, play fetches a
 * play request, loads it and lands in onPrepared, which seeks and sets STARTED or PAUSED; from
 * PAUSED it resumes after a smart-resume rewind. stop returns to IDLE_OR_PREPARING, so the next
 * play prepares again.
 */
package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.domain.feature.playback.BasePlaybackController
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.PlaybackErrorListener
import com.elnetec.domain.feature.playback.PlaybackEventReporter
import com.elnetec.domain.feature.playback.PlayerPreset
import com.elnetec.domain.feature.playback.WakeLockController
import com.elnetec.domain.feature.playback.audioeffects.AudioControl
import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl
import com.elnetec.domain.feature.playback.data.RewindCalculator
import com.elnetec.domain.feature.playback.exoplayer.PlayerController
import com.elnetec.domain.feature.playback.playlist.ItemIndexAndProgressInMs
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.state.PlayerState
import com.elnetec.diagnostics.LogHolder
import com.elnetec.interactor.PlaybackQuery
import com.elnetec.interactor.get as getMediaPlayback
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.source.relay.RelayBase.TokenRelay
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.util.Optional
import com.elnetec.util.empty
import com.elnetec.util.ofNullable
import com.elnetec.bundle.applySchedulers as applySchedulersFlowable
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import timber.log.Timber

/**
 * The last three constructor arguments are not kept as properties; they go only to
 * BasePlaybackController, along with four of the stored ones.
 */
class PlaylistPlayer(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: PlaybackStateRelay,
    private val getPlayRequestInteractor: PlaybackQuery,
    private val exoAudioPlayerWrapper: PlayerController,

    private val playerPreset: PlayerPreset,
    private val playStateManager: PlayStateManager,

    private val equalizer: AudioEffectControl,
    private val volumeBoost: AudioControl,

    private val smartResumeFeature: RewindCalculator,
    private val localPlaylistPlayerExceptionHandler: PlaybackErrorListener,
    private val mediaDownloadInfoChanged: DownloadStateRelay,
    private val playerBuffering: DisabledFlagRelay,
    playbackTimeTracker: PlaybackEventReporter,
    wakeLockManager: WakeLockController,
    playlistCompleted: TokenRelay
) : BasePlaybackController(
    schedulersProvider,
    playedPlaylist,
    playerPreset,
    playStateManager,
    playbackTimeTracker,
    wakeLockManager,
    playlistCompleted
) {

    override fun shouldTrackTime(): Boolean = true

    override fun shouldResetOnItemChange(): Boolean = true

    override fun shouldAutoAdvance(): Boolean = true

    init {
        exoAudioPlayerWrapper.observeEnded().bindNext {
            // The forest check skips building log strings when no Timber tree is planted; the same
            // guard recurs throughout.
            if (Timber.forest().size > 0) {
                Timber.v("onEnded")
            }
            // An end event with no playlist in the relay is dropped.
            playedPlaylist.value()?.let {
                onItemCompleted(it)
            }
        }

        exoAudioPlayerWrapper.observePaused().bindNext {
            // A pause reported while preparing is not turned into a pause() call, so loading can
            // go on.
            if (state != PlayerState.IDLE_OR_PREPARING) {
                if (Timber.forest().size > 0) {
                    Timber.v("onPaused setting pause (state other than IDLE_OR_PREPARING) [state $state]")
                }
                pause()
            } else {
                if (Timber.forest().size > 0) {
                    Timber.v("onPaused ignored")
                }
            }
        }

        exoAudioPlayerWrapper.observeError().bindNext {
            LogHolder.logError(it, "onError [error: $it]")
            if (Timber.forest().size > 0) {
                Timber.e(it, "onError [error: $it]")
            }
            // Passes this player to the handler along with the error.
            localPlaylistPlayerExceptionHandler.onError(this, it)
        }

        exoAudioPlayerWrapper.observeAudioSessionId().bindNext { id ->
            if (Timber.forest().size > 0) {
                Timber.v("onAudioSessionId [id: $id]")
            }
            // A new session id goes to both the equalizer and the volume boost, so both follow the
            // player's current audio session.
            equalizer.updateAudioSession(id)
            volumeBoost.setSessionId(id)
        }

        exoAudioPlayerWrapper.observeBuffering().bindNext { buffering ->
            if (Timber.forest().size > 0) {
                Timber.v("onBuffering [buffering: $buffering]")
            }
            playerBuffering.setValue(buffering)
        }

        bindPlaybackSpeed()
        bindPlaybackFlag()
        bindActiveState()
        observeCurrentItemDownloads()
        observeDownloadRemoval()
    }

    private fun observeDownloadRemoval() {
        mediaDownloadInfoChanged
            .downloadsBeingRemoved()
            .bindNextFlowable { event ->
                if (playedPlaylist.value()?.run { !exoAudioPlayerWrapper.isStreaming && event.mediaUri == currentItem.mediaUri } == true) {
                    stop()
                }
            }
    }

    private fun observeCurrentItemDownloads() {
        mediaDownloadInfoChanged
            .flow()
            .filter { event ->
                event.mediaDownloadInfo?.isCompleted == true && event.mediaUri == playedPlaylist.value()?.currentItem?.mediaUri
            }
            .applySchedulersFlowable(schedulersProvider)
            .bindNextFlowable {
                // The filter lets through only completed downloads of the current item; stop moves
                // to IDLE_OR_PREPARING, so play then fetches a new play request for it.
                if (state == PlayerState.STARTED) {
                    stop()
                    play()
                }
            }
    }

    private fun bindPlaybackSpeed() {
        playerPreset.observePlaybackSpeed()
            .bindNext(exoAudioPlayerWrapper::setPlaybackSpeed)
    }

    private fun bindPlaybackFlag() {
        playerPreset.observeSkipSilence().bindNext(exoAudioPlayerWrapper::setSkipSilenceEnabled)
    }

    private fun bindActiveState() {
        playerPreset.observeVolumeBoost().bindNext { volumeBoost.isActive = it }
    }

    override fun allowStreamingLoss() {
        if (Timber.forest().size > 0) {
            Timber.i("streamingLostAllowance")
        }
        // Only a streaming player is reset; stop then play re-prepares the item, but play is
        // skipped if it was not STARTED, so a paused item stays stopped.
        if (exoAudioPlayerWrapper.isStreaming) {
            val wasStarted = state == PlayerState.STARTED
            stop()
            if (wasStarted) {
                play()
            }
        }
    }

    override fun getCurrentTimeOptional(): Optional<ItemIndexAndProgressInMs> {
        return playedPlaylist.value()
            ?.let {
                val index = it.currItemIndex
                val position = exoAudioPlayerWrapper.currentPosition
                // This return leaves the function from inside let; with no playlist the elvis
                // yields empty(). The index comes from the playlist, the position from the player.
                return ItemIndexAndProgressInMs(
                        index,
                        position
                    ).ofNullable()
            }
            ?: empty()
    }

    override fun pause() {
        if (Timber.forest().size > 0) {
            Timber.i("pause [state $state]")
        }

        playedPlaylist.value()?.let {
            when (state) {
                PlayerState.STARTED -> {
                    exoAudioPlayerWrapper.playWhenReady = false
                    playStateManager.setPlaybackState(LegacyPlaybackState.PAUSED)
                    state = PlayerState.PAUSED
                }
                // State stays IDLE_OR_PREPARING here, so a later play() prepares again rather than
                // resuming.
                PlayerState.IDLE_OR_PREPARING -> {
                    // cancels the pending prepare request
                    unsubscribe("preparing_sub_id")
                    playStateManager.setPlaybackState(LegacyPlaybackState.PAUSED)
                }
                else -> {
                    if (Timber.forest().size > 0) {
                        Timber.v("pause ignored state $state")
                    }
                }
            }
        }
    }

    override fun play() {
        if (Timber.forest().size > 0) {
            Timber.i("play [state $state]")
        }

        playedPlaylist.value()?.let {
            when (state) {
                // seekTo(0) rewinds the player and the recursive call, now in PAUSED, runs the
                // resume branch below.
                PlayerState.PLAYLIST_COMPLETED -> {
                    exoAudioPlayerWrapper.seekTo(0)
                    state = PlayerState.PAUSED
                    play()
                }
                PlayerState.PAUSED -> {
                    val rewind = smartResumeFeature.calculateRewind(
                        it.audiobookId,
                        it.currItemProgressInMs
                    )

                    // The rewound position is written into the playlist relay too, so stored
                    // progress matches where the player was sent.
                    exoAudioPlayerWrapper.seekTo(rewind)
                    playedPlaylist.setValue(it.withPosition(it.currItemIndex, rewind))
                    playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                    exoAudioPlayerWrapper.playWhenReady = true
                    state = PlayerState.STARTED
                }
                PlayerState.IDLE_OR_PREPARING -> {
                    // The legacy state reads STARTED while loading is still pending; the internal
                    // state changes only once onPrepared runs.
                    playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                    prepare()
                }
                else -> {
                    if (Timber.forest().size > 0) {
                        Timber.v("play ignored state=$state")
                    }
                }
            }
        }
    }

    override fun prepare() {
        if (Timber.forest().size > 0) {
            Timber.d("prepare")
        }
        playedPlaylist.value()?.let { playlist ->
            val currentItem = playlist.currentItem

            // The request is keyed by the current item's URI and the playlist's license flag.
            val singleRequest = getPlayRequestInteractor
                .getMediaPlayback(currentItem.mediaUri, playlist.isFullLicense)
                .applySchedulersSingle(schedulersProvider)

            // On failure pause() runs; in IDLE_OR_PREPARING it only sets the legacy state to
            // PAUSED, leaving the item unloaded.
            bindSingle(
                singleRequest,
                { playRequest ->
                    exoAudioPlayerWrapper.load(playRequest)

                    onPrepared(playlist.audiobookId)
                },
                { pause() },
                "preparing_sub_id"
            )
        }
    }

    override fun setVolume(volume: Float) {
        exoAudioPlayerWrapper.volume = volume
    }

    override fun stop() {
        if (Timber.forest().size > 0) {
            Timber.i("stop [state $state]")
        }
        // Stopping only halts output and resets state; the loaded media is not released here, and
        // the next play re-prepares it.
        exoAudioPlayerWrapper.playWhenReady = false
        state = PlayerState.IDLE_OR_PREPARING
        playStateManager.setPlaybackState(LegacyPlaybackState.STOPPED)
    }

    /**
     * After the base handling, the player is halted so nothing keeps playing past the last item.
     */
    override fun onPlaylistCompleted(playlist: Playlist) {
        super.onPlaylistCompleted(playlist)
        exoAudioPlayerWrapper.playWhenReady = false
    }

    override fun onPrepared(audiobookId: String, shouldPlay: Boolean) {
        super.onPrepared(audiobookId, shouldPlay)
        if (Timber.forest().size > 0) {
            Timber.d("onPrepared [shouldPlay $shouldPlay]")
        }

        // Refreshes the equalizer with the session of the newly loaded media.
        equalizer.updateAudioSession(exoAudioPlayerWrapper.audioSessionId)
        val playlist = playedPlaylist.value()
        // A loaded book resumes rewound; a seek on one already loaded (a jump, the seek bar) lands where asked.
        val rewind = if (!state.isIdleOrPreparing()) playlist?.currItemProgressInMs ?: 0 else smartResumeFeature.calculateRewind(
            audiobookId,
            playlist?.currItemProgressInMs ?: 0
        )
        // With no playlist in the relay the seek goes to 0 and nothing is written back; for
        // example, if the state is PAUSED with progress 30000, the seek lands at 30000 unchanged.
        exoAudioPlayerWrapper.seekTo(rewind)
        playlist?.let { playedPlaylist.setValue(it.withPosition(it.currItemIndex, rewind)) }
        // playWhenReady is set before state, so shouldPlay false leaves the item loaded and
        // PAUSED, ready for play() to resume it.
        exoAudioPlayerWrapper.playWhenReady = shouldPlay
        state = if (shouldPlay) PlayerState.STARTED else PlayerState.PAUSED
    }
}
