/*
 * Holds the chosen snooze option and pauses playback when it runs out, either after a millisecond
 * countdown or once playback moves past a chosen marker. State lives in two BehaviorRelays: the
 * selected option, which is empty when no snooze is active, and the remaining milliseconds, which
 * is -1 when no countdown is set. setSnoozeState always resets first. It then binds named
 * subscriptions that either tick the countdown while the player is started or watch the playlist
 * flow for the stop marker. Each trigger and each cancelling condition ends in reset, which
 * unbinds those subscriptions by name and empties the selected option.
 */
package com.elnetec.snooze

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.analytics.AppTracker
import com.elnetec.snooze.SnoozeOptionType.CURRENT_MARKER_END
import com.elnetec.snooze.SnoozeOptionType.CUSTOM_COUNTDOWN
import com.elnetec.snooze.SnoozeOptionType.NEXT_MARKER_END
import com.elnetec.snooze.SnoozeOptionType.PREDEFINED_COUNTDOWN
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.util.Optional
import com.elnetec.bundle.doNothing
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.util.ofNullable
import com.elnetec.util.orNull
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.elnetec.subscriptions.DisposablesMap

class SnoozePresenter(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: PlaybackStateRelay,
    private val playerController: MediaControls,
    private val playStateManager: PlayStateManager,
    private val appTracker: AppTracker
) : SnoozeRepository, DisposableBinder {

    override val disposablesMap = DisposablesMap<String, Disposable>()

    /**
     * Starts empty, so subscribers of observeSnoozeState see no active snooze until one is set.
     */
    private val selectedOptionRelay = BehaviorRelay.createDefault(Optional.empty<SnoozeOption>())
    /**
     * Remaining countdown in milliseconds; -1 means no countdown has been set.
     */
    private val countdownRelay = BehaviorRelay.createDefault(-1)

    override fun observeSnoozeState(): Observable<Optional<SnoozeOption>> = selectedOptionRelay
    override fun observeSnoozeCount(): Observable<Int> = countdownRelay

    override val snoozeState: SnoozeOption?
        get() = selectedOptionRelay.value?.orNull()

    /**
     * The relay is created with a default value, so it always holds one and the !! does not throw.
     */
    override fun getSnoozeCount(): Int =
        countdownRelay.value!!

    override fun setSnoozeState(snoozeOption: SnoozeOption) {
        doNothing()
        // Clears any previous snooze first, so choosing a new option cancels the old timer or
        // marker watch instead of running both.
        reset()
        appTracker.changeSnooze(snoozeOption)
        when (snoozeOption.type) {
            PREDEFINED_COUNTDOWN, CUSTOM_COUNTDOWN -> {
                startCountdownWhenPlayerStarted()
                // Seeds the remaining time that the ticks decrement; timeInMs must be non-null for
                // countdown kinds or this throws.
                countdownRelay.accept(snoozeOption.timeInMs!!)
                selectedOptionRelay.accept(snoozeOption.ofNullable())
            }
            CURRENT_MARKER_END, NEXT_MARKER_END -> {
                // With no current playlist, or no marker at the target index, nothing is bound and
                // the option stays empty after the reset above.
                playedPlaylist.value()?.let { playlist ->
                    val markerIndex = playlist.currentMarker.index
                    // Example: current marker 3 gives snoozeIndex 3 for CURRENT_MARKER_END and 4
                    // for NEXT_MARKER_END.
                    val snoozeIndex = when (snoozeOption.type) {
                        CURRENT_MARKER_END -> markerIndex
                        NEXT_MARKER_END -> markerIndex + 1
                        else -> error("Illegal SnoozeOptionType [${snoozeOption.type}]")
                    }
                    val snoozeMarker = playlist.getMarkerAt(snoozeIndex)
                    if (snoozeMarker != null) {
                        // Playback pauses as soon as the marker after the chosen one starts
                        snoozeWhenMarkerStarted(snoozeIndex + 1)
                        resetWhenStopped()
                        resetWhenPlaylistChanged(playlist.audiobookId)
                        // Cancels the snooze if the listener jumps outside the range from the
                        // starting marker to the target, for example to index 2 when markers 3 to
                        // 4 are covered.
                        watchMarkerIndexTooFar(markerIndex, snoozeIndex)
                        selectedOptionRelay.accept(snoozeOption.ofNullable())
                    }
                }
            }
        }
    }

    override fun reset() {
        doNothing()
        clearResetSubscriptions()
        clearCountdown()
        selectedOptionRelay.accept(Optional.empty<SnoozeOption>())
    }

    /**
     * Ticks on the scheduler returned by dismissEvents(). For example, 2500 ms becomes 1500, then
     * 500, then 0 after clamping, and 0 pauses and resets. The filter drops ticks once the value
     * is no longer positive.
     */
    private fun startCountdown() {
        // Every second the remaining time drops by a second; at zero playback is paused
        Observable
            .interval(1000, TimeUnit.MILLISECONDS, schedulersProvider.dismissEvents())
            .filter { countdownRelay.value!! > 0 }
            .map { (countdownRelay.value!! - 1000L) }
            .map { it.coerceAtLeast(0) }
            .bindObservable({
                countdownRelay.accept(it.toInt())
                if (it.toInt() == 0) pauseAndReset()
            }, subId = "countdown_decrement_sub_id")
    }

    /**
     * Ties ticking to play state: a started player starts the one-second interval and a
     * non-started one unbinds it, so paused time does not count down and the remaining value
     * carries over to the next start.
     */
    private fun startCountdownWhenPlayerStarted() {
        playStateManager.observeStarted()
            .bindObservable({
                if (it) startCountdown()
                else unsubscribe("countdown_decrement_sub_id")
            }, subId = "countdown_decrement_when_player_started_sub_id")
    }

    private fun clearCountdown() {
        if (Timber.forest().size > 0) {
            Timber.v("resetCountdown")
        }
        unsubscribe("countdown_decrement_when_player_started_sub_id")
        unsubscribe("countdown_decrement_sub_id")
        val countdown = countdownRelay.value!!
        // Only a positive remaining time is replaced by -1; a value of zero or -1 is left as it
        // is.
        if (countdown > 0) {
            countdownRelay.accept(-1)
        }
    }

    /**
     * Unbinds the marker-snooze subscriptions using the same subIds they were bound with.
     */
    private fun clearResetSubscriptions() {
        if (Timber.forest().size > 0) {
            Timber.v("resetItemCompletedSnooze")
        }
        unsubscribe("reset_when_marker_index_too_far_sub_id")
        unsubscribe("reset_when_playlist_id_changed_sub_id")
        unsubscribe("reset_when_stopped_sub_id")
        unsubscribe("snooze_when_marker_to_snooze_started_sub_id")
    }

    private fun watchMarkerIndexTooFar(currentIndex: Int, snoozeIndex: Int) {
        // distinctUntilChanged passes only emissions whose current marker index changed, so other
        // playlist updates do not re-run the range check.
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .distinctUntilChanged { old, new -> old.currentMarker.index == new.currentMarker.index }
            .filter { playlist ->
                playlist.currentMarker.index > snoozeIndex || playlist.currentMarker.index < currentIndex
            }
            .bindFlowable({ reset() }, subId = "reset_when_marker_index_too_far_sub_id")
    }

    /**
     * A STOPPED playback state cancels a marker snooze; countdown snoozes do not bind this
     * watcher.
     */
    private fun resetWhenStopped() {
        playStateManager.observePlaybackState()
            .filter { it == LegacyPlaybackState.STOPPED }
            .bindObservable({ reset() }, subId = "reset_when_stopped_sub_id")
    }

    /**
     * Resets as soon as the flow emits a playlist whose audiobookId differs from the one the
     * snooze was set on.
     */
    private fun resetWhenPlaylistChanged(audiobookId: String) {
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .filter { it.audiobookId != audiobookId }
            .bindFlowable({ reset() }, subId = "reset_when_playlist_id_changed_sub_id")
    }

    private fun pauseAndReset() {
        playerController.pause()
        reset()
    }

    private fun snoozeWhenMarkerStarted(markerIndex: Int) {
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .filter { it.currentMarker.index == markerIndex }
            .bindFlowable({ pauseAndReset() }, subId = "snooze_when_marker_to_snooze_started_sub_id")
    }
}
