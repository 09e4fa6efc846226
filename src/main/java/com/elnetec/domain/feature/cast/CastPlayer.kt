/*
 * Drives playback of the current playlist on a Cast receiver through its RemoteMediaClient,
 * keeping a local PlayerState and reporting a LegacyPlaybackState to playStateManager. Commands
 * flow outward: play, pause and stop pick a remote call from the current state, and prepare and
 * onPrepared send a JSON load command through castDeviceManager. Status flows back: remoteCallback
 * fires on each receiver update, and updatePlaybackState routes it to the idle, playing or paused
 * handler, which syncs the state and writes the remote position into playedPlaylist. prepare must
 * run before status updates arrive, because it registers the callback that stop later removes.
 * Remote calls go through runSafely, which turns an IllegalStateException into a stopped state.
 */
package com.elnetec.domain.feature.cast

import com.elnetec.cache.store.TokenStore
import com.elnetec.domain.feature.playback.BasePlaybackController
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.PlaybackEventReporter
import com.elnetec.domain.feature.playback.PlayerPreset
import com.elnetec.domain.feature.playback.WakeLockController
import com.elnetec.domain.feature.playback.playlist.ItemIndexAndProgressInMs
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.state.PlayerState
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.RelayBase.TokenRelay
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay
import com.elnetec.util.Optional
import com.elnetec.bundle.doNothing
import com.elnetec.util.empty
import com.elnetec.util.ofNullable
import com.elnetec.util.orNull
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import timber.log.Timber

class CastPlayer(
    schedulersProvider: NotificationEvents,
    private val playedPlaylist: PlaybackStateRelay,
    private val playerPreset: PlayerPreset,
    private val castDeviceManager: CastConnection,
    private val playStateManager: PlayStateManager,
    private val playerBuffering: DisabledFlagRelay,
    private val tokenStore: TokenStore,
    private val apiUrl: String,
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

    private var seekable = false
    override fun shouldTrackTime(): Boolean {
        return seekable
    }

    private var nextAvailable = false
    override fun shouldResetOnItemChange(): Boolean {
        return nextAvailable
    }

    private var previousAvailable = false
    override fun shouldAutoAdvance(): Boolean {
        return previousAvailable
    }

    override fun setVolume(volume: Float) {
        // no-op
    }

    override fun allowStreamingLoss() {
        // no-op
    }

    private fun setupPlaybackRate() {
        // Each speed emitted by playerPreset is sent to the receiver as a Double; with no
        // connected session the safe call drops the value.
        bindFlowableNext(playerPreset.observePlaybackSpeed()) { rate ->
            activeRemoteClient?.setPlaybackRate(rate.toDouble())
        }
    }

    /**
     * Registered in prepare and unregistered in stop; each update re-reads the whole remote status
     * rather than using any delta.
     */
    private val remoteCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            updatePlaybackState()
        }
    }

    private fun updatePlaybackState() {
        // With no session the fallbacks are UNKNOWN and IDLE_REASON_NONE, so the branch below goes
        // to handleIdle, which does nothing for NONE.
        val playerState = activeRemoteClient?.playerState ?: MediaStatus.PLAYER_STATE_UNKNOWN
        val idleReason = activeRemoteClient?.idleReason ?: MediaStatus.IDLE_REASON_NONE
        val audiobookId = activeRemoteClient?.audiobookId
        val fileOffsetInAudiobookMs = activeRemoteClient?.fileOffsetInAudiobookMs

        // Skips building the log string when no Timber tree is planted; the same guard recurs
        // throughout.
        if (Timber.forest().size > 0) {
            Timber.v(
                "updatePlaybackState [playerState ${CastStatusNames.playerStateToName(playerState)}] " +
                        "[idleReason ${CastStatusNames.idleReasonToName(idleReason)}] " +
                        "[audiobookId: $audiobookId] [fileOffsetInAudiobookMs: $fileOffsetInAudiobookMs]"
            )
        }

        // Set before the branch below so that BUFFERING and LOADING, which have no branch of their
        // own, still update the buffering flag.
        playerBuffering.setValue(playerState == MediaStatus.PLAYER_STATE_BUFFERING)

        when (playerState) {
            MediaStatus.PLAYER_STATE_IDLE,
            MediaStatus.PLAYER_STATE_UNKNOWN -> handleIdle(idleReason)
            MediaStatus.PLAYER_STATE_PLAYING -> handlePlaying(audiobookId, fileOffsetInAudiobookMs)
            MediaStatus.PLAYER_STATE_PAUSED -> handlePaused(audiobookId)
        }
    }

    private fun handleIdle(idleReason: Int) {
        if (Timber.forest().size > 0) {
            Timber.d("onStateIdle [idleReason $idleReason]")
        }
        when (idleReason) {
            MediaStatus.IDLE_REASON_FINISHED -> {
                // Completion is reported only when the receiver finished on its own and the
                // playlist is at its last marker; other idle reasons are ignored.
                playedPlaylist.value()?.let { playlist ->
                    if (Timber.forest().size > 0) {
                        Timber.d("onStateIdle IDLE_REASON_FINISHED")
                    }

                    if (playlist.isLastMarker) {
                        onPlaylistCompleted(playlist)
                    }
                }
            }
        }
    }

    private fun handlePlaying(audiobookId: String?, fileOffsetInAudiobookMs: Int?) {
        if (Timber.forest().size > 0) {
            Timber.d("onStatePlaying [audiobookId $audiobookId] [fileOffsetInAudiobookMs $fileOffsetInAudiobookMs]")
        }

        playedPlaylist.value()?.let { playlist ->
            if (playlist.audiobookId == audiobookId) {
                // Transitions and notifies only once, although the receiver sends many PLAYING
                // updates.
                if (!state.isStarted()) {
                    state = PlayerState.STARTED
                    playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                }

                // Copies the receiver's progress into the relay; when no position can be computed,
                // the playlist is left as it is.
                getCurrentTimeOptional().orNull()?.let { itemPosition ->
                    playedPlaylist.setValue(playlist.withPosition(
                        itemPosition.itemIndex,
                        itemPosition.itemProgressInMs
                    ))
                }
            }
        }
    }

    private fun handlePaused(audiobookId: String?) {
        if (Timber.forest().size > 0) {
            Timber.d("onStatePaused")
        }

        playedPlaylist.value()?.let { playlist ->
            if (playlist.audiobookId == audiobookId) {
                // Calling pause() from STARTED also sends a remote pause and reports PAUSED, so a
                // pause made on the receiver reaches local listeners.
                if (!state.isPaused()) {
                    pause()
                }
            }
        }
    }

    private fun handleError(illegalStateException: IllegalStateException) {
        if (Timber.forest().size > 0) {
            Timber.d("errorCommunicating ${illegalStateException.message}")
        }

        // After this reset, the next play() takes the IDLE_OR_PREPARING path and loads the media
        // again.
        state = PlayerState.IDLE_OR_PREPARING
        playStateManager.setPlaybackState(LegacyPlaybackState.STOPPED)
    }

    /**
     * Looked up on every access, so it follows session changes; it is null without a session, and
     * every ?. call on it is then skipped.
     */
    private val activeRemoteClient: RemoteMediaClient?
        get() = castDeviceManager.castSession?.remoteMediaClient

    private fun isClientPlaying(remoteMediaClient: RemoteMediaClient): Boolean {
        val currentState = remoteMediaClient.playerState
        return currentState == MediaStatus.PLAYER_STATE_PLAYING
    }

    override fun play() {
        if (Timber.forest().size > 0) {
            Timber.i("play")
        }
        doNothing()

        // PAUSED and STARTED resume, PLAYLIST_COMPLETED restarts from position 0,
        // IDLE_OR_PREPARING loads the media, and any other state is ignored.
        when (state) {
            PlayerState.PAUSED,
            PlayerState.STARTED -> {
                runSafely {
                    activeRemoteClient?.let { remoteMediaClient ->
                        if (!isClientPlaying(remoteMediaClient)) {
                            activeRemoteClient?.play()
                            state = PlayerState.STARTED
                            playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                        }
                    }
                }
            }
            PlayerState.PLAYLIST_COMPLETED -> {
                runSafely {
                    setPositionInPlaylist(0)
                    state = PlayerState.STARTED
                    playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                }
            }

            PlayerState.IDLE_OR_PREPARING -> {
                runSafely {
                    // STARTED is reported before prepare, whose load finishes later in a result
                    // callback.
                    playStateManager.setPlaybackState(LegacyPlaybackState.STARTED)
                    prepare()
                }
            }
            else -> {
            }
        }
    }

    override fun pause() {
        if (Timber.forest().size > 0) {
            Timber.i("pause")
        }
        doNothing()

        // Without a playlist there is nothing loaded, so pause does nothing.
        if (playedPlaylist.value() != null) {
            when (state) {
                PlayerState.IDLE_OR_PREPARING -> runSafely {
                    // In this branch the state field stays IDLE_OR_PREPARING; only the reported
                    // playback state becomes PAUSED.
                    prepareSubscription("preparing_sub_id")
                    activeRemoteClient?.pause()
                    playStateManager.setPlaybackState(LegacyPlaybackState.PAUSED)
                }

                PlayerState.STARTED -> runSafely {
                    activeRemoteClient?.pause()
                    playStateManager.setPlaybackState(LegacyPlaybackState.PAUSED)
                    state = PlayerState.PAUSED
                }

                else -> {
                    if (Timber.forest().size > 0) {
                        Timber.v("pause ignored state $state")
                    }
                }
            }
        }
    }

    override fun stop() {
        if (Timber.forest().size > 0) {
            Timber.i("stop")
        }

        runSafely {
            // Unregistering first means the status updates caused by stopping are not routed back
            // into updatePlaybackState.
            activeRemoteClient?.unregisterCallback(remoteCallback)
            activeRemoteClient?.stop()
            state = PlayerState.IDLE_OR_PREPARING
            playStateManager.setPlaybackState(LegacyPlaybackState.STOPPED)
        }

        // Placed outside runSafely so that buffering is cleared even when the remote calls throw.
        playerBuffering.setValue(false)
    }

    /**
     * The absolute offset is the file offset plus the stream position, for example 60000 + 15000 =
     * 75000 ms, which findItemPosition maps to an item and its progress. The result is empty when
     * there is no playlist, no session, or no offset in the media's customData.
     */
    override fun getCurrentTimeOptional(): Optional<ItemIndexAndProgressInMs> =
        playedPlaylist.value()?.let { playlist ->
            val fileOffsetInAudiobookMs = activeRemoteClient?.fileOffsetInAudiobookMs
            val approximateStreamPosition =
                activeRemoteClient?.approximateStreamPosition?.toInt()

            val position = if (fileOffsetInAudiobookMs != null && approximateStreamPosition != null) {
                val itemIndexAndProgressInMs = playlist
                    .findItemPosition(fileOffsetInAudiobookMs + approximateStreamPosition)
                if (Timber.forest().size > 0) {
                    Timber.v(
                        "getItemIndexAndProgressInMs " +
                                "[fileOffsetInAudiobookMs $fileOffsetInAudiobookMs] " +
                                "[approximateStreamPosition $approximateStreamPosition] " +
                                "[itemIndexAndProgressInMs $itemIndexAndProgressInMs]"
                    )
                }

                itemIndexAndProgressInMs.ofNullable()

            } else {
                empty()
            }

            position

        } ?: empty()

    override fun prepare() {
        if (Timber.forest().size > 0) {
            Timber.d("prepare")
        }

        doNothing()

        // Unregistering before registering keeps a single registration when prepare runs more than
        // once.
        activeRemoteClient?.let { client ->
            client.unregisterCallback(remoteCallback)
            client.registerCallback(remoteCallback)
        }

        // This first load passes no offset, so createLoadRequest falls back to
        // playlist.positionInMs; a failed send ends in pause().
        playedPlaylist.value()?.let { playlist ->
            loadPlaylist(
                playlist = playlist,
                onSuccess = { onPrepared(playlist.audiobookId) },
                onFailure = { pause() }
            )
        }
    }

    /**
     * Sends a second load at the playlist's current position; the state is set right away below
     * and set again when the send succeeds.
     */
    override fun onPrepared(audiobookId: String, shouldPlay: Boolean) {
        super.onPrepared(audiobookId, shouldPlay)

        if (Timber.forest().size > 0) {
            Timber.d("onPrepared [audiobookId $audiobookId] [shouldPlay $shouldPlay]")
        }

        playedPlaylist.value()?.let { playlist ->
            loadPlaylist(
                playlist = playlist,
                fileOffsetInAudiobookMs = playlist.positionInMs,
                onSuccess = {
                    val state = if (shouldPlay) PlayerState.STARTED else PlayerState.PAUSED
                    this@CastPlayer.state = state
                }
            )
        }

        val state = if (shouldPlay) PlayerState.STARTED else PlayerState.PAUSED
        this@CastPlayer.state = state
    }

    /**
     * The callbacks fire only if sendMessage returns a pending result; if it returns null, neither
     * runs. Synchronous IllegalStateExceptions go to handleError.
     */
    fun loadPlaylist(
        playlist: Playlist,
        fileOffsetInAudiobookMs: Int? = null,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        runSafely {
            val message = createLoadRequest(playlist, fileOffsetInAudiobookMs).toJsonString()
            val pendingResult = castDeviceManager.sendMessage(message)
            pendingResult?.setResultCallback { result ->
                if (Timber.forest().size > 0) {
                    Timber.v("resultCallback result=$result")
                }
                if (result.isSuccess) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
            }
        }
    }

    private fun createLoadRequest(
        playlist: Playlist,
        fileOffsetInAudiobookMs: Int? = null
    ): CastMediaCommand {
        val playbackSpeed = playerPreset.playbackSpeed
        val apiUrl = apiUrl
        val jwtToken = tokenStore.get()!!.token
        val audiobookId = playlist.audiobookId
        // An explicit offset wins; with null, the playlist's own positionInMs is used.
        val offset = fileOffsetInAudiobookMs ?: playlist.positionInMs
        return CastMediaCommand(
            apiUrl,
            jwtToken,
            audiobookId,
            false,
            playbackSpeed,
            offset
        )
    }

    /**
     * Speed forwarding is bound once, for the life of the player.
     */
    init {
        setupPlaybackRate()
    }

    /**
     * Catches only IllegalStateException; any other exception reaches the caller.
     */
    private fun runSafely(runnable: () -> Unit) {
        try {
            runnable()
        } catch (illegalStateException: IllegalStateException) {
            handleError(illegalStateException)
        }
    }

    companion object {
        /**
         * Both read customData of the loaded media; as? yields null when a key is missing or holds
         * another type, and callers treat that as "no match".
         */
        private val RemoteMediaClient.audiobookId: String?
            get() = mediaInfo?.customData?.get("audiobookId") as? String

        private val RemoteMediaClient.fileOffsetInAudiobookMs: Int?
            get() = mediaInfo?.customData?.get("fileOffsetInAudiobookMs") as? Int
    }
}
