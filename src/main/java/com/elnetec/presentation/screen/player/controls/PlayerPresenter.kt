/*
 * Drives the player controls view from playback, playlist, buffering, preference, snooze and
 * attachment streams, and turns the view's user actions into calls on MediaControls,
 * AttachmentPlayback and DialogView. attachView subscribes to every stream once and hands each
 * value to the view through onceViewAttached. Some streams share one source (the playlist relay,
 * the current attachment stream), each with its own dedupe key. An alert is shown only if its key,
 * built from audiobook id and message hash, is missing from readAlertsStore, and markAlertRead
 * writes that same key.
 */
package com.elnetec.presentation.screen.player.controls

import com.elnetec.analytics.AppTracker
import com.elnetec.bundle.formatProgressLabel
import com.elnetec.bundle.formatDuration as formatTimeToString
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.cache.store.CachePrefsAccess
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.snooze.SnoozeRepository
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay
import com.elnetec.ui.dialog.DialogView
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * The sp argument goes only to the RxPresenter superclass; every other dependency is kept for the
 * subscriptions and action handlers below.
 */
class PlayerPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val appPrefs: PlayerSettings,
    private val playerController: MediaControls,
    private val playStateManager: PlayStateManager,
    private val playedPlaylist: PlaybackStateRelay,
    private val snoozeFeature: SnoozeRepository,
    private val attachmentsManager: AttachmentPlayback,
    private val readAlertsStore: CachePrefsAccess,
    private val dialogNavigator: DialogView,
    private val playerBuffering: DisabledFlagRelay
) : RxPresenter<PlayerControlsView>(sp) {

    /**
     * Starts true and turns false after the first playback-state value, so the first setPlaying
     * call gets false as its second argument and every later call gets true.
     */
    private var firstRender = true

    /**
     * Calls super before subscribing; the three separate subscriptions to playedPlaylist.flow()
     * differ only in how they filter repeats.
     */
    override fun attachView(view: PlayerControlsView) {
        super.attachView(view)
        playStateManager.observePlaybackState()
            .map(IsStartedMapper)
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    view.setPlaying(it, !firstRender)
                    firstRender = false
                }
            }

        // Repeats are judged by marker index alone. Position ticks inside marker 3 are dropped,
        // and a change from 3 to 4 passes, so subtitle, seek bar and previous/next buttons change
        // only when the marker does.
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .distinctUntilChanged(SameIndexComparator)
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.setSubtitle(it.marker.title, false)
                    view.setSeekPosition(it.marker.durationInMs, it.totalDurationInMs)
                    view.setPreviousEnabled(it.isPreviousMarkerListenable)
                    view.setNextEnabled(it.isNextMarkerListenable)
                }
            }

        // Debounce then distinct: a flag that flips true then false within 100 ms reaches the view
        // only as false, and a repeated value is skipped.
        playerBuffering.flow()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.setBuffering(it)
                }
            }


        // Repeats are judged by audiobook id, so the cover load and the alert check run once per
        // audiobook, not on each marker change.
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .distinctUntilChanged(SameAudiobookComparator)
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.loadCover(it.coverImgUrl)
                    it.alert?.let { message ->
                        val key = buildAlertKey(it.audiobookId, message)
                        if (!readAlertsStore.contains2(key)) {
                            view.showMessage(it.audiobookId, message)
                        }
                    }
                }
            }

        // With no dedupe, every playlist value updates the progress, including position-only
        // changes.
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.setPlaybackProgress(it.marker.index, it.currentMarkerOffsetInMs, it.positionInMs)
                }
            }


        appPrefs.observeJumpBackTimeInS()
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    view.showJumpBackLabel(it.toString())
                }
            }

        appPrefs.observeJumpForwardTimeInS()
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    view.showJumpForwardLabel(it.toString())
                }
            }

        appPrefs.observeTrackTimeMode()
            .bindObservable {
                onceViewAttached { view ->
                    view.setTrackTimeMode(it)
                }
            }


        snoozeFeature.observeSnoozeState()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    view.showSnoozeState(it.orNull())
                }
            }

        // Same counts are dropped, counts of zero or below never reach the view, and the rest are
        // turned into text by TimeFormatter.
        snoozeFeature.observeSnoozeCount()
            .distinctUntilChanged()
            .filter(PositiveTimeFilter)
            .map(TimeFormatter)
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    view.showSnoozeTimer(it)
                }
            }

        appPrefs.observePlaybackSpeed()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .bindObservable {
                onceViewAttached { view ->
                    val supportedSpeed = it != 1f
                    view.setSpeedHighlighted(supportedSpeed)
                    if (supportedSpeed) {
                        view.showSpeedLabel("${DecimalFormat("0.00").format(it)}x")
                    }
                }
            }

        attachmentsManager.attachmentRangesStream()
            .applyFlowableSchedulers()
            .bindFlowable { ranges ->
                onceViewAttached { view -> ranges.orElse(emptyArray()).let(view::setMarkedRanges) }
            }

        // Repeats are judged by attachment id, so showAttachment runs only when the attachment
        // changes. The next subscription has no dedupe so the progress part keeps updating.
        attachmentsManager.currentAttachmentStream()
            .distinctUntilChanged(AttachmentIdComparator)
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.showAttachment(it.orNull()?.first)
                }
            }

        attachmentsManager.currentAttachmentStream()
            .applyFlowableSchedulers()
            .bindFlowable {
                onceViewAttached { view ->
                    view.setAttachmentProgress(it.orNull()?.second)
                }
            }
    }

    private fun buildAlertKey(audiobookId: String, message: String) = "${audiobookId}_${message.hashCode()}"

    /**
     * Takes the first present playlist, waits one second, then writes the marker title with the
     * flag set to true. If the stream ends with no value, firstOrError signals an error instead.
     */
    private fun showPlayedTitleDelayed() {
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .firstOrError()
            .delay(1L, TimeUnit.SECONDS)
            .applySingleSchedulers()
            .bindSingle {
                onceViewAttached { view ->
                    view.setSubtitle(it.marker.title, true)
                }
            }
    }

    /**
     * Records the interaction with the attachment manager before each jump; onJumpForward does the
     * same.
     */
    fun onJumpBack() {
        attachmentsManager.recordInteraction()
        playerController.jumpBack()
    }

    fun onJumpForward() {
        attachmentsManager.recordInteraction()
        playerController.jumpForward()
    }

    /**
     * Does nothing when the relay holds no playlist; onPreviousTrack follows the same rule.
     */
    fun onNextTrack() {
        playedPlaylist.value()?.let {
            playerController.next()
        }
    }

    fun onTogglePlayback() {
        playerController.playPause()
    }

    fun onPreviousTrack() {
        playedPlaylist.value()?.let {
            playerController.previous()
        }
    }

    /**
     * Only STARTED maps to true; every other state maps to false.
     */
    private object IsStartedMapper : io.reactivex.functions.Function<LegacyPlaybackState, Boolean> {
        override fun apply(playState: LegacyPlaybackState): Boolean {
            return playState == LegacyPlaybackState.STARTED
        }
    }

    private object SameIndexComparator : io.reactivex.functions.BiPredicate<Playlist, Playlist> {
        override fun test(old: Playlist, new: Playlist): Boolean {
            return old.marker.index == new.marker.index
        }
    }


    private object SameAudiobookComparator : io.reactivex.functions.BiPredicate<Playlist, Playlist> {
        override fun test(old: Playlist, new: Playlist): Boolean {
            return old.audiobookId == new.audiobookId
        }
    }

    /**
     * Compares only the attachment ids. Two empty values compare as null equals null and count as
     * the same, while empty against present counts as a change.
     */
    private object AttachmentIdComparator : io.reactivex.functions.BiPredicate<Optional<Triple<Attachment, kotlin.ranges.IntRange, String>>, Optional<Triple<Attachment, kotlin.ranges.IntRange, String>>> {
        override fun test(
            old: Optional<Triple<Attachment, kotlin.ranges.IntRange, String>>,
            new: Optional<Triple<Attachment, kotlin.ranges.IntRange, String>>
        ): Boolean {
            return old.orNull()?.first?.id == new.orNull()?.first?.id
        }
    }

    /**
     * Records an interaction, then shows the progress label with false. showTimeLabel shows the
     * same text with true and records nothing.
     */
    fun showPosition(position: Int, totalLength: Int) {
        ifViewAttached { view ->
            attachmentsManager.recordInteraction()
            view.setSubtitle(formatProgressLabel(position, totalLength), false)
        }
    }

    /**
     * The title restore is scheduled even when no playlist is present. position is relative to the
     * current marker: a marker starting at 60000 ms and position 5000 seek to 65000 ms.
     */
    fun onSeek(position: Int) {
        showPlayedTitleDelayed()
        playedPlaylist.value()?.let {
            playerController.setPositionInPlaylist(it.marker.overallStartTimeInMs + position)
        }
    }

    fun showTimeLabel(position: Int, totalLength: Int) {
        ifViewAttached { view ->
            view.setSubtitle(
                formatProgressLabel(position, totalLength), true
            )
        }
    }

    /**
     * Logs the snooze click with the tracker before opening the snooze menu.
     */
    fun onOpenDetails() {
        appTracker.clickSnooze()
        dialogNavigator.showSnoozeMenu()
    }

    /**
     * Logs the speed click before opening the playback speed menu.
     */
    fun onOpenPlayerMenu() {
        appTracker.clickSpeed()
        dialogNavigator.showPlaybackSpeedMenu()
    }

    fun onCoverClick(attachment: Attachment) {
        // Passes false and COVER_MINIATURE with the attachment id as the source of the open
        // request.
        dialogNavigator.openAttachmentFromSource(attachment.id, false, NotificationTarget.COVER_MINIATURE)
    }

    /**
     * Flips the stored mode. The observeTrackTimeMode subscription in attachView then pushes the
     * new value to the view.
     */
    fun onRefresh() {
        appPrefs.setTrackTimeMode(!appPrefs.isTrackTimeMode())
    }

    private object TimeFormatter : io.reactivex.functions.Function<Int, String> {
        /**
         * Widens the Int count to Long before formatDuration turns it into text.
         */
        override fun apply(it: Int): String {
            return it.toLong().formatTimeToString()
        }
    }

    private object PositiveTimeFilter : io.reactivex.functions.Predicate<Int> {
        override fun test(timeLeftInMs: Int): Boolean {
            // Zero and negative counts are rejected, so an expired countdown does not call
            // showSnoozeTimer.
            return timeLeftInMs > 0
        }
    }

    fun markAlertRead(audiobookId: String, alertMessage: String) {
        // Must build the key the same way as the check in attachView, or read alerts would appear
        // again.
        val key = buildAlertKey(audiobookId, alertMessage)
        readAlertsStore.add(key)
    }
}

// The current marker of a playlist, as the streams and comparators above read it.
private val Playlist.marker get() = currentMarker
