/*
 * Reloads playback whenever the id from cachePrefs.observeServerUrl() changes. Ids equal to the
 * audiobook already in the played-playlist relay are ignored. A non-empty id builds a playlist
 * through createPlaylistInteractor, and an empty id stops the player and clears the relay. A
 * successful build turns track time mode off, runs the progress interactor, checks for media
 * updates, then stops the player and publishes the new playlist.
 */
package com.elnetec.di.factory2

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.interactor.Navigator
import com.elnetec.interactor.PlaybackQuery2
import com.elnetec.interactor.create as createPlayback
import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.domain.error.exception.AudiobookOnlineValidationRequiredException
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeSingleWithLogs

class PlaybackSyncManagerImpl(
        private val schedulers: NotificationEvents,
        private val cachePrefs: SessionSettings,
        private val appPrefs: PlayerSettings,
        private val playerController: MediaControls,
        private val playedPlaylist: PlaybackStateRelay,
        private val createPlaylistInteractor: PlaybackQuery2,
        private val updateCurrentPlayProgressInteractor: Navigator,
        private val mediaUpdateManager: MediaOutdateHandler,
        private val dialogNavigator: DialogView
) : PlaybackSyncManager {

    /**
     * Holds the pending playlist build and is replaced on each non-empty id, so a newer id cancels
     * the build still in flight.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    private fun createPlaybackSubscription(audiobookId: String) = createPlaylistInteractor.createPlayback(audiobookId)
            .applySchedulersSingle(schedulers)
            .subscribeSingleWithLogs(
                    onSuccess = { startPlayingAudiobook(audiobookId, it) },
                    onError = {
                        it.handleValidationError(audiobookId)
                    }
            )

    private fun observeAudiobookChanges() =
            cachePrefs.observeServerUrl()
                    .filter { it != playedPlaylist.value()?.audiobookId }
                    .subscribeObservableWithLogs(onNext = {
                        if (it.isNotEmpty()) {
                            // Because the old build is disposed first, ids A and then B in quick
                            // succession let only B's playlist reach startPlayingAudiobook.
                            disposable?.dispose()
                            disposable = createPlaybackSubscription(it)
                        } else {
                            playerController.stop()
                            playedPlaylist.setValue(null)
                        }
                    })

    private fun Throwable.handleValidationError(audiobookId: String) {
        if (this is AudiobookOnlineValidationRequiredException) {
            dialogNavigator.showValidationRequired(audiobookId)
        }
        // This runs for any error, not only the validation one, and runs after the dialog when the
        // dialog is shown.
        cachePrefs.accessToken = ""
    }

    private fun startPlayingAudiobook(audiobookId: String, playlist: Playlist) {
        appPrefs.setTrackTimeMode(false)
        updateCurrentPlayProgressInteractor
                .provide()
                .executeCompletable(schedulers)

        mediaUpdateManager.checkForUpdates(audiobookId)

        // Stopping before setValue halts the old audiobook before listeners of the relay see the
        // new playlist.
        playerController.stop()
        playedPlaylist.setValue(playlist)
    }

    override fun start() {
        observeAudiobookChanges()
    }
}
