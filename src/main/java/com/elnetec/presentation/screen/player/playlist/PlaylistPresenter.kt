/*
 * Feeds the playlist screen from the shared playback-state relay and handles the screen's user
 * actions. attachView keeps one outer subscription that fires only when the audiobook id changes.
 * Each time it fires, it shows the playlist and starts three inner subscriptions, for the
 * reduced-to-outdated flag, the current marker index and later license changes. All subscriptions
 * are tagged with fixed ids from the companion object. playMarker and syncMediaUpdate respond to
 * marker taps and to the remove-files button.
 */
package com.elnetec.presentation.screen.player.playlist

import com.elnetec.analytics.AppTracker
import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay as PlaylistStateRelay
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.data.memory.entity.Marker
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable

class PlaylistPresenter(
    sp: NotificationEvents,
    private val dialogNavigator: DialogView,
    private val appTracker: AppTracker,
    private val playedPlaylist: PlaylistStateRelay,
    private val playerController: MediaControls,
    private val mediaUpdateManager: MediaOutdateHandler
) : RxPresenter<PlaylistView>(sp) {

    override fun attachView(view: PlaylistView) {
        super.attachView(view)

        // States are compared by audiobook id only. For example, a new marker index for the same
        // book does not reload the list, but a switch from book A to book B does.
        playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .distinctUntilChanged { old, new -> old.audiobookId == new.audiobookId }
            .applyFlowableSchedulers()
            .bindObservable({ playlist ->
                view.showPlaylist(playlist.audiobookId, playlist)

                // Only flips of the reduced flag get through, so the header visibility changes
                // just when that flag does.
                playedPlaylist.flow()
                    .unwrapOptionalFlowable()
                    .distinctUntilChanged { old, new -> old.isReducedToOutdatedItems == new.isReducedToOutdatedItems }
                    .applyFlowableSchedulers()
                    .bindObservable({
                        view.setReducedHeaderVisible(it.isReducedToOutdatedItems)
                    }, subId = PER_REDUCED_STATE_SUB_ID)

                // Only the marker index is compared. For example, states with indexes 3, 3, 4
                // cause scrolls to 3 and then to 4.
                playedPlaylist.flow()
                    .unwrapOptionalFlowable()
                    .map { it.currentMarker.index }
                    .distinctUntilChanged()
                    .applyFlowableSchedulers()
                    .bindObservable({ currMarkerIndex ->
                        view.scrollToMarker(currMarkerIndex)
                    }, subId = PER_MARKER_INDEX_SUB_ID)

                // Skips the current state so only later license changes re-render the playlist
                playedPlaylist.flow()
                    .unwrapOptionalFlowable()
                    .distinctUntilChanged { old, new -> old.isFullLicense == new.isFullLicense }
                    .skip(1)
                    .applyFlowableSchedulers()
                    .bindObservable({
                        view.showPlaylist(it.audiobookId, it)
                    }, subId = PER_LICENSE_STATE_CHANGED_SUB_ID)

            }, subId = PER_ID_SUB_ID)
    }

    /**
     * A listenable marker is tracked and then the player seeks to the marker's overall start time
     * across the playlist before playing. Any other marker opens the no-license dialog for this
     * audiobook.
     */
    fun playMarker(marker: Marker, audiobookId: String) {
        if (marker.isListenable) {
            appTracker.clickChapter(marker.index, audiobookId)
            playerController.apply {
                setPositionInPlaylist(marker.overallStartTimeInMs)
                play()
            }
        } else {
            dialogNavigator.showNoLicense(audiobookId, true)
        }
    }

    /**
     * When the relay holds no value, nothing is forced and the call yields null.
     */
    fun syncMediaUpdate() = playedPlaylist.value()?.run {
        mediaUpdateManager.forceUpdate(audiobookId)
    }

    /**
     * These ids are the subId tags passed to bindObservable for the outer subscription and its
     * three inner ones.
     */
    companion object {
        const val PER_ID_SUB_ID = "PLAYLIST_PER_ID_SUB_ID"
        const val PER_MARKER_INDEX_SUB_ID = "PLAYLIST_PER_MARKER_INDEX_SUB_ID"
        const val PER_REDUCED_STATE_SUB_ID = "PLAYLIST_PER_REDUCED_STATE_SUB_ID"
        const val PER_LICENSE_STATE_CHANGED_SUB_ID = "PLAYLIST_PER_LICENSE_STATE_CHANGED_SUB_ID"
    }
}
