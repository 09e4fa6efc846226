/*
 * Drives the player screen from the currently played playlist relay. On attach it shows the title
 * for each new audiobook, loads its favourite state and then follows favourite change events for
 * it, closes the player the first time no playlist is held, and opens dialogs for autoplay
 * attachments. The public actions read the relay's current value and return null when nothing is
 * played.
 */
package com.elnetec.presentation.screen.player

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.domain.feature.cast.CastPresenter
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.interactor.isProductFavourited
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.ToggleFavouriteUseCase as JcCompletableUseCase
import com.elnetec.interactor.favourite
import com.elnetec.interactor.unfavourite
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.playback.attachment.AttachmentPlayback
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.util.Optional
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import com.elnetec.analytics.AppTracker
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate

class PlayerPresenter(
        sp: NotificationEvents,
        private val getFavouritesInteractor: FavouritesQuery,
        private val toggleFavouriteInteractor: JcCompletableUseCase,
        private val playedPlaylist: PlaybackStateRelay,
        private val attachmentsManager: AttachmentPlayback,
        private val dialogNavigator: DialogView,
        private val activityNavigator: Navigator,
        private val favStateChanged: FavouriteProductsRelay,
        private val appTracker: AppTracker
) : CastPresenter<PlayerView2>(sp) {

    override fun attachView(view: PlayerView2) {
        super.attachView(view)
        // Playlists are compared by audiobookId only, so for the sequence A, A, B the handler runs
        // for A and then for B, and later updates to the same audiobook do not query the favourite
        // state again.
        playedPlaylist.flow()
                .unwrapOptionalFlowable()
                .distinctUntilChanged(SameAudiobookComparator)
                .applyFlowableSchedulers()
                .bindFlowable({ playlist ->
                    view.setTitle(playlist!!.title)
                    view.setSubtitle(playlist.coverImgUrl)
                    // The stored favourite state is read once per audiobook, and the change-event
                    // subscription starts only after that read succeeds, so live changes land on
                    // top of the initial value.
                    getFavouritesInteractor.isProductFavourited(playlist.audiobookId)
                            .applySingleSchedulers()
                            .bindSingle({ isFavourite ->
                                view.setFavourite(isFavourite)

                                // Only events for the audiobook being shown pass the filter, and
                                // each one overwrites the favourite flag.
                                favStateChanged.flow()
                                        .filter { fav -> fav.product.id == playlist.audiobookId }
                                        .bindFlowable({ fav ->
                                            view.setFavourite(fav.isFaved)
                                        }, subId = "REFRESH_FAV_STATE_SUB_ID")
                            }, subId = "FAVOURITE_STATE_SUB_ID")
                }, subId = "PLAYLIST_PER_ID_UPDATE_SUB_ID")

        // Closes the player once there is no played playlist anymore
        val noPlaylist = playedPlaylist.flow()
                .filter(EmptyPlaylistFilter)
                .firstElement()

        // firstElement limits this to one close per attach, fired by the first empty value the
        // relay emits.
        noPlaylist.applyMaybeSchedulers()
                .bindMaybe({
                    activityNavigator.closePlayer()
                }, subId = "CLOSE_PLAYER_WHEN_NO_PLAYLIST_SUB_ID")

        // Each autoplay attachment opens its dialog, tagged with the player as its source.
        attachmentsManager.observeAutoplayAttachment()
                .applyObservableSchedulers()
                .bindObservable({ attachment: Attachment ->
                    dialogNavigator.openAttachmentFromSource(attachment.id, true, NotificationTarget.PLAYER)
                }, subId = "SHOW_ATTACHMENT_DETAILS_SUB_ID")
    }

    /**
     * Returns null and does nothing when no playlist is played; the view is not changed here, only
     * through the subscriptions made in attachView.
     */
    fun addToFavourites(): Disposable? = playedPlaylist.value()
            ?.let { toggleFavouriteInteractor.favourite(it.audiobookId, true) }
            ?.execute()

    /**
     * Returns null when no playlist is played; otherwise opens the actions dialog for the current
     * audiobook, aimed at details.
     */
    fun openDetails(): Unit? = playedPlaylist.value()?.let {
        dialogNavigator.showActions(it.audiobookId, ScreenTarget.DETAILS)
    }

    /**
     * Same null rule as addToFavourites, using the unfavourite call.
     */
    fun removeFromFavourites(): Disposable? = playedPlaylist.value()
            ?.let { toggleFavouriteInteractor.unfavourite(it.audiobookId, true) }
            ?.execute()

    /**
     * Treats two playlists as equal whenever their audiobookId matches, whatever their other
     * fields hold.
     */
    private object SameAudiobookComparator : BiPredicate<Playlist, Playlist> {
        override fun test(old: Playlist, new: Playlist) = old.audiobookId == new.audiobookId
    }

    /**
     * Passes only empty values, which mark that no playlist is played.
     */
    private object EmptyPlaylistFilter : Predicate<Optional<Playlist>> {
        override fun test(it: Optional<Playlist>) = !it.isPresent()
    }

    /**
     * Reports the tab the user moved to in the player.
     */
    fun onTabSelected(tab: PlayerTab) {
        appTracker.swipePlayer(tab)
    }

    /**
     * Called as the player screen finishes, which closes (collapses) the player.
     */
    fun onFinish() {
        appTracker.collapsePlayer()
    }

    /**
     * Maybe variant of the shared scheduler helper, used by the close-player chain.
     */
    private fun <T> Maybe<T>.applyMaybeSchedulers(): Maybe<T> = applySchedulers()
}
