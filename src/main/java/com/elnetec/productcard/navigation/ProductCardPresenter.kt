/*
 * Loads and shows a product card, then handles its main button. Loading zips the product with its
 * favourite flag into a ProductCardBuilder. It then adds audiobook data with license info, or pack
 * data, depending on the type, and builds the view model for LCE display. Once data is shown,
 * favourite changes for the same product re-render the card, and fresh data can queue a showcase
 * prompt. The button either starts audiobook playback, using cachePrefs.accessToken to skip the
 * full setup for an audiobook already started, or opens the pack's product list.
 */
package com.elnetec.productcard.navigation

import com.elnetec.AppFlavor
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.presentation.screen.productcard.details.DetailsPresModel
import com.elnetec.analytics.AppTracker
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.h.g.podcast.PodcastPromptRule
import com.elnetec.interactor.AudiobookLicenseInfo
import com.elnetec.interactor.AudiobookLicenseInfoGetter
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetPackParam
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.GetUsedMediaContainerInteractor
import com.elnetec.interactor.MediaDownloadCommandHandler
import com.elnetec.interactor.PackFetcher
import com.elnetec.interactor.PlayProgressUseCase
import com.elnetec.interactor.TryToInitPlayProgressParam
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.interactor.get as getAudiobookLicense
import com.elnetec.interactor.get as getMediaContainer
import com.elnetec.interactor.get as getProduct
import com.elnetec.interactor.isProductFavourited as isFavourite
import com.elnetec.interactor.setPlaylistAudiobookId
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.elnetec.bundle.nonExpiredAttachments
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import io.reactivex.rxkotlin.concatAll

class ProductCardPresenter constructor(
        sp: NotificationEvents,
        dem: DownloadAllowance,
        private val appFlavor: AppFlavor,
        private val appTracker: AppTracker,
        private val getProductInteractor: GetProductInteractor,
        private val getAudiobookInteractor: AudiobookListQuery,
        private val getPackInteractor: PackFetcher,
        private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,
        private val getFavouritesInteractor: FavouritesQuery,
        private val favStateChanged: FavouriteProductsRelay,
        private val tryToInitPlayProgressInteractor: PlayProgressUseCase,
        private val cachePrefs: SessionSettings,
        private val setPlaylistAudiobookIdInteractor: MediaDownloadCommandHandler,
        private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
        private val showcaseHelper: PodcastPromptRule,
        private val dialogNavigator: DialogView,
        private val fragmentNavigator: FragmentNavigator
) : ConnectivityAwarePresenter<ProductCardView, ProductCardViewModel>(sp, dem) {

    /**
     * Runs after each data display, both from cache and from the network.
     */
    override fun onDataShown(fromCache: Boolean, data: ProductCardViewModel) {
        // Only relay events for this card's product pass the filter.
        favStateChanged.flow()
                .filter(SameProductPredicate(data))
                .applyFlowableSchedulers()
                .bindFlowable(
                        onNext = {
                            onceViewAttached { view ->
                                data.detailsPresModel = data.detailsPresModel.copy(isFaved = it.isFaved)
                                // The shown view model is mutated in place: detailsPresModel is
                                // replaced by a copy with the new isFaved. For example, an event
                                // with isFaved = true for this product re-renders the card as
                                // faved.
                                view.setData(data)
                            }
                        },
                        subId = "fav_state_changed_sub_id"
                )
        // The showcase check runs only for fresh data, so a cached display never queues the
        // prompt.
        if (!fromCache) {
            // The rule gets the product type, the current favourite state and whether this is the
            // initial card, and decides whether the prompt is due.
            if (showcaseHelper.isPromptDue(
                            data.product.type,
                            data.detailsPresModel.isFaved,
                            data.isInitialCard
                    )
            ) {
                onceViewAttached(ShowShowcaseAction)
            }
        }
    }

    /**
     * isSwipeToRefresh forces a refresh of the product, audiobook, license and pack fetches, but
     * not of the favourite lookup.
     */
    fun loadProduct(isSwipeToRefresh: Boolean, productId: String, startsPlayback: Boolean) {
        // Skips building the log string when no Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("Loading data [productId: " + productId + "] [refresh: " + isSwipeToRefresh + "]")
        }

        // Waits for both the product and its favourite flag. ProductFavZipper merges them into a
        // builder that holds only product, faved and startsPlayback at this point.
        val productObservable = Single.zip(
                getProductInteractor.getProduct(productId, forceRefresh = isSwipeToRefresh),
                getFavouritesInteractor.isFavourite(productId),
                ProductFavZipper(
                        startsPlayback = startsPlayback
                )
        )
                .flatMap {
                    when (it.product.type) {
                        // The audiobook and its license info are fetched in parallel. The same
                        // builder instance is filled inside the zipper and returned.
                        ProductType.AUDIOBOOK ->
                            Single.zip(
                                    getAudiobookInteractor.getAudiobook(productId, forceRefresh = isSwipeToRefresh),
                                    getAudiobookLicenseInfoInteractor.getAudiobookLicense(productId, forceRefresh = isSwipeToRefresh),
                                    BiFunction { audiobook: Audiobook, audiobookLicenseInfo: AudiobookLicenseInfo ->
                                        val isInLibrary = cachePrefs.favoriteIds.contains(audiobook.id)

                                        // setHasChapters is given whether any non-expired
                                        // attachment exists.
                                        it.setHasChapters(audiobook.nonExpiredAttachments().isNotEmpty())
                                        it.imageUrl = audiobook.imageUrl
                                        // faved comes from the first zip. outdatedMedias receives
                                        // whether audiobook.id is in cachePrefs.favoriteIds.
                                        it.details = DetailsPresModel.FACTORY.forAudiobook(
                                                detailsSource = TrackingContext.PRODUCT_CARD,
                                                appFlavor = appFlavor,
                                                audiobook = audiobook,
                                                audiobookLicenseInfo = audiobookLicenseInfo,
                                                faved = it.faved,
                                                outdatedMedias = isInLibrary,
                                                deeplink = it.product.deeplink
                                        )
                                        // build() later turns this license type into the free
                                        // flag.
                                        it.availability = audiobookLicenseInfo.audiobookUsedLicenseType
                                        it.setAlert(audiobook.alert)
                                        it
                                    })
                        // Podcasts and cycles share one path: the product type maps to a PackType,
                        // and the pack is fetched by product id.
                        ProductType.CYCLE,
                        ProductType.PODCAST -> PackType.fromProductType(it.product.type).let { packType ->
                            getPackInteractor.execute(GetPackParam(it.product.id, packType, forceRefresh = isSwipeToRefresh))
                                    .map { pack: Pack ->
                                        it.imageUrl = pack.imageUrl
                                        // This branch never sets availability, so build() gives
                                        // false for the free flag on every pack.
                                        it.details = DetailsPresModel.FACTORY.forPack(
                                                detailsSource = TrackingContext.PRODUCT_CARD,
                                                appFlavor = appFlavor,
                                                pack = pack,
                                                faved = it.faved,
                                                deeplink = it.product.deeplink
                                        )
                                        it
                                    }
                        }
                    }
                }
                .map(BuildDataFunction)
        // The same refresh flag also goes to bindLceSub along with the scheduled Single.
        productObservable.applySingleSchedulers().bindLceSub(isSwipeToRefresh)
    }

    /**
     * The full start-listening flow runs when sasId differs from the stored accessToken.
     * Otherwise only the playlist id is set.
     */
    private fun selectAudiobook(sasId: String) {
        if (cachePrefs.accessToken != sasId) {
            startListening(sasId)
        } else {
            setPlaylistAudiobookId(sasId)
        }
    }

    /**
     * A loading dialog is shown first. hideLoadingDialog runs on both completion and error.
     */
    private fun startListening(sasId: String) {
        dialogNavigator.showLoadingDialog(true)
        // concatAll runs the media-container fetch, keeping only its completion, before
        // play-progress init. If the fetch fails, init never runs and onError fires. Only on
        // success is sasId stored as accessToken, so a later selection of the same id goes
        // straight to setPlaylistAudiobookId.
        listOf(
                getUsedMediaContainerInteractor.getMediaContainer(sasId).ignoreElement(),
                tryToInitPlayProgressInteractor.execute(TryToInitPlayProgressParam(sasId))
        ).concatAll()
                .applyCompletableSchedulers()
                .bindCompletable(
                        onComplete = {
                            dialogNavigator.hideLoadingDialog()

                            appTracker.selectContent(sasId)
                            cachePrefs.accessToken = sasId
                            setPlaylistAudiobookId(sasId)
                        },
                        onError = {
                            dialogNavigator.hideLoadingDialog()
                            dialogNavigator.showError(it)
                        },
                        subId = "listen_new_audiobook_sub_id"
                )
    }

    /**
     * Both selectAudiobook branches end here: a new audiobook only after startListening succeeds,
     * a repeat one at once. No completion or error handler is passed.
     */
    private fun setPlaylistAudiobookId(sasId: String) {
        setPlaylistAudiobookIdInteractor.setPlaylistAudiobookId(sasId, true, true)
                .bindCompletable(subId = "set_playlist_audiobook_id_sub_id")
    }

    /**
     * Always tracks the click with the favourite state, then branches on the product type.
     */
    fun onFavouriteClicked(product: Product, isFaved: Boolean) {
        appTracker.clickProductCardButton(product.id, isFaved)
        when (product.type) {
            // For an audiobook, also tracks a listen click, then starts or resumes playback
            // through selectAudiobook.
            ProductType.AUDIOBOOK -> {
                appTracker.clickListen()
                selectAudiobook(product.id)
            }
            // For podcasts and cycles, opens the pack product list with the pack type mapped from
            // the product type.
            ProductType.PODCAST,
            ProductType.CYCLE -> fragmentNavigator.goToPackProducts(
                    product.id,
                    PackType.fromProductType(product.type),
                    product.name
            )
        }
    }
}
