package com.elnetec.di.media

import com.elnetec.interactor.AudiobookMediaInfosParam
import com.elnetec.interactor.DeleteAudiobooksMediaParam
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.interactor.ItemsUseCase
import com.elnetec.interactor.PlaybackQuery2
import com.elnetec.core.interactor.createPlayback
import com.elnetec.source.relay.PlaybackStateRelay
import com.elnetec.core.rx.SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.Navigator
import com.elnetec.util.rx.andThenIf
import com.elnetec.util.rx.applySchedulersSingle
import java.util.concurrent.TimeUnit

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

    override val disposablesMap: i.a.d<String, j.b.v.c> = i.a.d()

    override fun addAudiobookToPlaylist(audiobookId: String) {
        // Uses its own subscription id, separate from recreatePlaylist's, so the two operations
        // are bound independently.
        applySchedulersSingle(getAudiobookMediaInfosInteractor.execute(AudiobookMediaInfosParam(audiobookId))
            .l { mediaInfoMap ->
                activityNavigator.closePlayer()
                cachePrefs.hiddenIds = cachePrefs.getFavoriteIds().toHashSet().apply { add(audiobookId) }
                // With no playlist playing nothing is reduced, but the navigator calls still run.
                playedPlaylist.value?.apply {
                    // Only media that are not downloaded are dropped; downloaded entries stay in
                    // the playlist.
                    val reducedPlaylist = playlistReducer.reduce(this, mediaInfoMap.values.filter { mediaInfo -> !mediaInfo.isDownloaded }.map { it.mediaUri })
                    // Observers see null first, then the reduced playlist; keep this order.
                    playedPlaylist.value = null
                    playedPlaylist.value = reducedPlaylist
                }
            }
            .i(500, TimeUnit.MILLISECONDS), schedulersProvider).bindSingle(
            { activityNavigator.closePlayerOverlay() },
            subscriptionId = "reduce_playlist_sub_id"
        )
    }

    override fun recreatePlaylist(audiobookId: String, deleteMedia: Boolean) {
        val deleteMediaCommand = deleteAudiobooksMediaInteractor.execute(
            DeleteAudiobooksMediaParam(audiobookId, null)
        )

        val deleteProgressCommand = playProgressStore.rxDelete(audiobookId)

        val createPlaylistCommand = createPlayback(
            createPlaylistInteractor, audiobookId, true
        )

        // deleteMedia is passed to andThenIf as the condition guarding the delete steps.
        applySchedulersSingle(andThenIf(deleteMediaCommand, deleteMedia, deleteProgressCommand)
            .f(createPlaylistCommand)
            .l { playlist ->
                activityNavigator.closePlayer()
                // Same null-then-playlist order as in addAudiobookToPlaylist.
                playedPlaylist.value = null
                playedPlaylist.value = playlist
            }
            .i(500, TimeUnit.MILLISECONDS), schedulersProvider).bindSingle(
            { activityNavigator.closePlayerOverlay() },
            subscriptionId = "recreate_playlist_sub_id"
        )
    }
}
