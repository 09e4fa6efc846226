/*
 * Rebuilds or trims the played playlist after an audiobook's media changes. Both paths close the
 * player, clear the relay and publish the new playlist, wait 500 ms and reopen the player on
 * success. recreatePlaylist chains deletions before building a fresh playlist;
 * addAudiobookToPlaylist hides the audiobook and reduces the existing playlist.
 */
package com.elnetec.di.media

import com.elnetec.interactor.DeleteAudiobooksMediaParam
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.interactor.GetAudiobookMediaInfosParam
import com.elnetec.interactor.ItemsUseCase
import com.elnetec.interactor.PlaybackQuery2
import com.elnetec.interactor.create as createPlayback
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.andThenIf
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import java.util.concurrent.TimeUnit
import com.elnetec.subscriptions.DisposablesMap

class PlaylistSyncController(
    private val schedulersProvider: SchedulersProvider,
    private val cachePrefs: SessionSettings,
    private val getAudiobookMediaInfosInteractor: ItemsUseCase,
    private val deleteAudiobooksMediaInteractor: DeleteMediaCommand,
    private val createPlaylistInteractor: PlaybackQuery2,
    private val playProgressStore: PlayProgressStore,
    private val activityNavigator: Navigator,
    private val playedPlaylist: PlaybackStateRelay,
    private val playlistReducer: PlaylistReducer
) : PlaylistUpdater, DisposableBinder {

    override val disposablesMap: DisposablesMap<String, io.reactivex.disposables.Disposable> = DisposablesMap()

    override fun addAudiobookToPlaylist(audiobookId: String) {
        getAudiobookMediaInfosInteractor.execute(GetAudiobookMediaInfosParam(audiobookId))
            .doOnSuccess { mediaInfoMap ->
                activityNavigator.closePlayer()
                // A new HashSet is built from the stored ids, so the saved set gains audiobookId
                // without the old set being mutated; a duplicate id leaves its contents unchanged.
                cachePrefs.setHiddenIds(cachePrefs.hiddenIds.toHashSet().apply { add(audiobookId) })
                playedPlaylist.value()?.apply {
                    // The reducer receives URIs of media not marked downloaded; with no played
                    // playlist nothing is reduced, yet the player is still closed and reopened.
                    val reducedPlaylist = playlistReducer.reduce(this, mediaInfoMap.values.filter { mediaInfo -> !mediaInfo.isDownloaded }.map { it.mediaUri })
                    // Clearing first hands relay observers a null before the new playlist, so the
                    // replacement arrives as a separate value.
                    playedPlaylist.setValue(null)
                    playedPlaylist.setValue(reducedPlaylist)
                }
            }
            .delay(500, TimeUnit.MILLISECONDS).applySchedulersSingle(schedulersProvider).bindSingle(
            { activityNavigator.openPlayer() },
            subId = "reduce_playlist_sub_id"
        )
    }

    override fun recreatePlaylist(audiobookId: String, deleteMedia: Boolean) {
        val deleteMediaCommand = deleteAudiobooksMediaInteractor.execute(
            DeleteAudiobooksMediaParam(audiobookId, null)
        )

        val deleteProgressCommand = playProgressStore.rxDelete(audiobookId)

        val createPlaylistCommand = createPlaylistInteractor.createPlayback(audiobookId, true)

        // Media deletion comes first either way; the flag goes only to andThenIf together with the
        // progress deletion, and the playlist is built after both.
        deleteMediaCommand.andThenIf(deleteMedia, deleteProgressCommand)
            .andThen(createPlaylistCommand)
            .doOnSuccess { playlist ->
                activityNavigator.closePlayer()
                playedPlaylist.setValue(null)
                playedPlaylist.setValue(playlist)
            }
            .delay(500, TimeUnit.MILLISECONDS).applySchedulersSingle(schedulersProvider).bindSingle(
            { activityNavigator.openPlayer() },
            subId = "recreate_playlist_sub_id"
        )
    }
}
