/*
 * Tracks an audio player's state and keeps the shared playlist relay in step with it. Every write
 * to the protected state property goes into stateRelay. One subscription turns started/not-started
 * transitions into a 500 ms poll of the subclass's getCurrentTimeOptional(), storing and reporting
 * the position; another mirrors started into the screen wake flag. Jumps, marker moves and item
 * moves all go through setPositionInPlaylist and then setPositionInItem, which writes the new
 * position and calls either prepare() or onPrepared(). Subclasses decide auto-advance, time
 * reporting and reset on item change.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.bundle.logD
import com.elnetec.bundle.logE
import android.annotation.SuppressLint
import com.elnetec.domain.feature.playback.playlist.ItemIndexAndProgressInMs
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.state.PlayerState
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.source.relay.RelayBase.TokenRelay
import com.elnetec.util.Optional
import com.elnetec.util.empty as emptyOptional
import com.elnetec.bundle.doNothing
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.elnetec.subscriptions.DisposablesMap

abstract class BasePlaybackController(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: OptionalStateRelay.PlaybackStateRelay,
    private val playerPreset: PlayerPreset,
    private val playStateManager: PlayStateManager,
    private val playbackTimeTracker: PlaybackEventReporter,
    private val wakeLockManager: WakeLockController,
    private val playlistCompleted: TokenRelay
) : AudioPlayer, DisposableBinder {
    /**
     * Holds the named subscriptions; the progress poll is stored under UPDATE_PROGRESS_SUB_ID so
     * it can be removed alone. It is declared before the init block because Kotlin runs
     * initializers in textual order.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

    /**
     * Starts as IDLE_OR_PREPARING, so the state getter never sees null; it must exist before init
     * subscribes to it.
     */
    private val stateRelay = BehaviorRelay.createDefault(PlayerState.IDLE_OR_PREPARING)

    init {
        subscribeToStartedState()
        observeStateForWakeLock()
    }

    /**
     * Reports a start at the stored position, only when a playlist is set and the subclass enables
     * time tracking.
     */
    private fun startTracking() {
        playedPlaylist.value()?.let { start ->
            if (shouldTrackTime()) {
                playbackTimeTracker.reportStart(
                    audiobookId = start.audiobookId,
                    positionInMs = start.positionInMs,
                    mediaVersion = start.mediaVersion
                )
            }
        }
    }

    /**
     * Called when playback stops or a seek begins; it reports the stored position through
     * reportError under the same two conditions as startTracking.
     */
    private fun stopTracking() {
        playedPlaylist.value()?.let { error ->
            if (shouldTrackTime()) {
                playbackTimeTracker.reportError(
                    audiobookId = error.audiobookId,
                    positionInMs = error.positionInMs,
                    mediaVersion = error.mediaVersion
                )
            }
        }
    }

    /**
     * Runs after each stored poll update, so it reports at most about once per whole second of
     * progress.
     */
    private fun saveProgress() {
        playedPlaylist.value()?.let { stop ->
            if (shouldTrackTime()) {
                playbackTimeTracker.reportStop(
                    audiobookId = stop.audiobookId,
                    positionInMs = stop.positionInMs,
                    mediaVersion = stop.mediaVersion
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeToStartedState() {
        // Mapping to isStarted plus distinctUntilChanged means the branch below runs only when
        // started flips, not on every state change.
        stateRelay
            .map(StartedStateFilter)
            .distinctUntilChanged()
            .bindNext { isStarted ->
                if (isStarted) {
                    logE { "start updating playlist time" }
                    startTracking()
                    // Ticks every 500 ms on the openActions() scheduler. A tick taken after
                    // leaving started yields empty and is dropped, as is a position whose progress
                    // is exactly 0. If the subscriber falls behind, only the newest position is
                    // kept.
                    Flowable.interval(
                        REFRESH_INTERVAL_MS,
                        TimeUnit.MILLISECONDS,
                        schedulersProvider.openActions()
                    ).map { if (state.isStarted()) getCurrentTimeOptional() else emptyOptional() }
                        .map(EmptyStartFilter)
                        .unwrapOptionalFlowable()
                        // emit only when the position moves to another whole second
                        .distinctUntilChanged(MillisToSecondsMapper)
                        .onBackpressureLatest()
                        .bindFlowable(
                            onNext = { position: ItemIndexAndProgressInMs ->
                                logD { "updating playlist [time: $position]" }
                                playedPlaylist.setValue(
                                    playedPlaylist.value()?.withPosition(position.itemIndex, position.itemProgressInMs))
                                saveProgress()
                            },
                            subId = UPDATE_PROGRESS_SUB_ID
                        )
                } else {
                    logE { "stop updating playlist" }
                    // Without this the interval keeps ticking after playback stops, emitting
                    // nothing only because each tick checks state.
                    unsubscribe(UPDATE_PROGRESS_SUB_ID)
                    stopTracking()
                }
            }
    }

    private fun observeStateForWakeLock() {
        // Keeps the screen on exactly while the state counts as started; repeated identical states
        // are skipped.
        stateRelay.distinctUntilChanged().bindNext { state ->
            wakeLockManager.setScreenOn(state.isStarted())
        }
    }

    /**
     * Tracking is reported as stopped first. An index with no item, or a position at or past that
     * item's duration, changes nothing further.
     */
    open fun setPositionInItem(itemIndex: Int, positionMs: Int) {
        stopTracking()
        playedPlaylist.value()?.let { current ->
            val changeItem = current.currItemIndex != itemIndex
            current.getItemAt(itemIndex)?.let { item ->
                logD { "setPositionInItem [time: $positionMs] [index: $itemIndex] [changeItem: $changeItem]" }
                if (positionMs < item.durationInMs) {
                    playedPlaylist.setValue(current.withPosition(itemIndex, positionMs))
                    // Dropping back to IDLE_OR_PREPARING ends the progress poll and sends the call
                    // to prepare() below.
                    if (changeItem && shouldResetOnItemChange()) {
                        state = PlayerState.IDLE_OR_PREPARING
                    }
                    if (state.isIdleOrPreparing()) {
                        prepare()
                    } else {
                        // When already prepared, tracking restarts only if the legacy play state
                        // is STARTED.
                        onPrepared(current.audiobookId)
                    }
                }
            }
        }
    }

    abstract fun getCurrentTimeOptional(): Optional<ItemIndexAndProgressInMs>

    override fun setPositionInPlaylist(positionMs: Int) {
        logD { "setPositionInPlaylist [time: $positionMs] " }
        // Subtracts item durations to find the target: with items of 60000 and 40000 ms, 75000
        // becomes item 1 at 15000 ms. A position at or past the total length matches no item and
        // is ignored.
        playedPlaylist.value()?.items?.let { playlist ->
            var index = 0
            var timeLeft = positionMs
            for (item in playlist) {
                if (timeLeft < item.durationInMs) {
                    setPositionInItem(index, timeLeft)
                    break
                } else {
                    timeLeft -= item.durationInMs
                    index++
                }
            }
        }
    }

    override val isStarted: Boolean
        get() = state.isStarted()

    override fun prevMarker(handleAsJumpBack: Boolean) {
        logD { "prevMarker [handleAsJumpBack: $handleAsJumpBack]" }
        doNothing()
        playedPlaylist.value()?.let { current ->
            if ((current.currentMarkerOffsetInMs > TimeUnit.SECONDS.toMillis(15)) || current.isFirstMarker) {
                setPositionInPlaylist(current.currentMarker.overallStartTimeInMs)
            } else {
                if (handleAsJumpBack) {
                    // Goes seekStep seconds before the current marker's start, clamped at 0.
                    setPositionInPlaylist(
                        (current.currentMarker.overallStartTimeInMs - playerPreset.seekStep * 1000)
                            .coerceAtLeast(0)
                    )
                } else {
                    setPositionInPlaylist(current.previousMarker!!.overallStartTimeInMs)
                }
            }
        }
    }

    override fun jump(direction: SeekDirection) {
        logE { "jump [direction: $direction]" }
        doNothing()
        playedPlaylist.value()?.let { current ->
            val duration = current.currentItem.durationInMs
            val offset = if (direction == SeekDirection.BACKWARD) {
                -playerPreset.seekStep
            } else {
                playerPreset.skipInterval
            }
            val msOffset = offset * 1000
            val newProgress = current.currItemProgressInMs + msOffset
            // For example, seekStep 15 at 10000 ms gives -5000, so prevMarker(true). A forward
            // jump landing within 100 ms of the end, such as 619950 of 620000, goes to the next
            // marker.
            when {
                newProgress < 0 -> prevMarker(true)
                newProgress + ROUNDING_DELTA_MS > duration -> nextMarker()
                else -> setPositionInItem(current.currItemIndex, newProgress)
            }
        }
    }

    override fun nextMarker() {
        logD { "nextMarker" }
        doNothing()
        playedPlaylist.value()?.let { current ->
            current.nextMarker?.let { nextMarker ->
                setPositionInPlaylist(nextMarker.overallStartTimeInMs)
            }
        }
    }

    open fun nextItem() {
        logD { "next" }
        doNothing()
        playedPlaylist.value()?.let { current ->
            current.nextItem?.let { nextItem ->
                setPositionInPlaylist(nextItem.overallStartTimeInMs)
            }
        }
    }

    /**
     * Each assignment drives both stateRelay subscriptions.
     */
    protected var state: PlayerState
        get() = stateRelay.value!!
        set(value) {
            stateRelay.accept(value)
        }

    protected fun onItemCompleted(playlist: Playlist) {
        logD { "onItemCompleted" }
        val hasNextItem = playlist.nextItem != null

        // Completion with no next item also needs boundedPositionInMs to be at least
        // MAX_COMPLETION_PERCENT; otherwise nothing happens.
        if (hasNextItem && shouldAutoAdvance()) {
            nextItem()
        } else if (!hasNextItem && playlist.boundedPositionInMs >= MAX_COMPLETION_PERCENT) {
            onPlaylistCompleted(playlist)
        }
    }

    protected open fun onPlaylistCompleted(playlist: Playlist) {
        logD { "onPlaylistCompleted" }
        // Once in PLAYLIST_COMPLETED, repeated calls do nothing until the state changes.
        if (stateRelay.value != PlayerState.PLAYLIST_COMPLETED) {
            playlistCompleted.setValue(playlist.audiobookId)
            stateRelay.accept(PlayerState.PLAYLIST_COMPLETED)
            playStateManager.setPlaybackState(LegacyPlaybackState.STOPPED)
        }
    }

    /**
     * autoPlay defaults to whether the legacy play state is STARTED.
     */
    protected open fun onPrepared(
        audiobookId: String,
        autoPlay: Boolean = playStateManager.getPlaybackState() == LegacyPlaybackState.STARTED
    ) {
        if (autoPlay) {
            startTracking()
        }
    }

    abstract fun shouldAutoAdvance(): Boolean

    abstract fun shouldTrackTime(): Boolean

    abstract fun shouldResetOnItemChange(): Boolean

    companion object {
        private const val UPDATE_PROGRESS_SUB_ID = "update_progress_from_player_sub_id"
        private const val REFRESH_INTERVAL_MS = 500L
        /**
         * A forward jump ending within this many ms of the item end goes to the next marker.
         */
        private const val ROUNDING_DELTA_MS = 100
        private const val MAX_COMPLETION_PERCENT = 99
    }
}
