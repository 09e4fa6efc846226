/*
 * Shows one header tile on the yours screen and routes clicks on it, with a different data path
 * for each ItemArgs kind. loadData picks a loader for the kind, and each loader turns its source
 * into a Single of BrowseHeaderItemPresModel: covers keyed by product id, plus an optional total
 * count and rating label. The loader passes it to bindLce. Once data is shown, onDataShown
 * attaches update streams for the downloaded and favourites tiles. These streams rebuild the model
 * by adding or removing covers and push it to the view through setData, each registered under a
 * fixed subscription id from the companion object.
 */
package com.elnetec.presentation.screen.yours.headeritem

import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.di2.TextFlowSource
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.interactor.DownloadInfosQuery
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetFavouritesParam
import com.elnetec.interactor.GetProductsPageParam
import com.elnetec.interactor.ProductListCallback
import com.elnetec.interactor.ProductsPageInteractor
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.interactor.PromoBannerVariant as ScreenOrigin
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.info.MediaInfoMap
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.ProductDao
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.app.banner.ScreenCatalogFragment.Args as BrowseContainer
import com.elnetec.bundle.asSingle
import com.elnetec.bundle.nonExpiredAttachments as attachments
import com.elnetec.bundle.ratingLabel
import com.elnetec.bundle.toMediaId as toMediaKey
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Most collaborators serve a single loader, click path or update stream, and sp is only handed to
 * the LcePresenter base.
 */
class YoursHeaderItemPresenter(
        private val appTracker: AppTracker,
        private val cachePrefs: SessionSettings,
        private val getFavouritesInteractor: FavouritesQuery,
        private val getDownloadedAudiobooksMediaInfosInteractor: DownloadInfosQuery,
        private val getClubProductsFirstPageInteractor: ProductsPageInteractor,
        private val favStateChanged: FavouriteProductsRelay,
        private val getProductsPageInteractor: ProductsPageUseCase,
        private val getDownloadedProductsInteractor: ProductListCallback,
        private val mediaDownloadInfoChanged: DownloadStateRelay,
        private val userManager: UserSession,
        private val halLinkResolver: TextFlowSource,
        private val productStore: ProductDao,
        private val deeplinkFactory: DeeplinkFactory,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val fragmentNavigator: FragmentNavigator,
        sp: NotificationEvents
) : LcePresenter<BrowseHeaderItemView, BrowseHeaderItemPresModel>(sp) {

    companion object {
        @JvmField
        val DOWNLOAD_PROGRESS_INIT_SUB_ID = "download_progress_init_sub_id"
        @JvmField
        val DOWNLOAD_PROGRESS_UPDATES_SUB_ID = "download_progress_updates_sub_id"
        @JvmField
        val DOWNLOAD_COMPLETED_SUB_ID = "download_completed_sub_id"
        @JvmField
        val DOWNLOAD_REMOVED_SUB_ID = "download_removed_sub_id"
        @JvmField
        val FAVOURITES_CHANGED_SUB_ID = "favourites_changed_sub_id"
        @JvmField
        val AVAILABLE_OFFLINE_CHANGED_SUB_ID = "available_offline_changed_sub_id"
    }

    // region subscription and log helpers

    /**
     * Tracked under id, so binding again with the same id replaces the earlier stream.
     */
    private fun <T> Flowable<T>.bindTo(succcessAction: (T) -> Unit, id: String) =
            bindObservable(this, succcessAction, subId = id)

    /**
     * Single counterpart of bindTo, registering the Single through bindSingle under the given id.
     */
    private fun <T> Single<T>.bindSingleTo(succcessAction: (T) -> Unit, id: String) =
            bindSingle(this, succcessAction, subId = id)

    // The message is built only when a Timber tree is planted.
    private inline fun log(message: () -> String) {
        if (Timber.forest().size > 0) {
            Timber.d(message())
        }
    }

    /**
     * Same lazy guard as log, but at info level, used by the update streams.
     */
    private inline fun logInfo(message: () -> String) {
        if (Timber.forest().size > 0) {
            Timber.i(message())
        }
    }

    // endregion

    // region click dispatch

    fun dispatchAction(args: ItemArgs) {
        // Click handling needs no loaded data, only the kind of tile, and DownloadedArgs opens the
        // downloads screen through showEmptyState.
        when (args) {
            is ItemArgs.AttachmentsItemArgs -> handleAudiobookClick(args)
            ItemArgs.DownloadedArgs -> showEmptyState()
            ItemArgs.FreeInClubArgs -> openHeaderPage()
            ItemArgs.FavouritesArgs -> showFavouritesOrLogin()
            is ItemArgs.ReviewsItemArgs -> openAudiobookDetail(args)
            ItemArgs.ShelfArgs -> showDownloadsOrLogin()
        }
    }

    /**
     * Unregistered users get a login prompt instead of the shelf, and with no view attached
     * neither branch does anything.
     */
    private fun showDownloadsOrLogin() = if (!userManager.isRegistered()) {
        ifViewAttached { it.showLoginForShelf() }
    } else {
        ifViewAttached { it.openShelf() }
    }

    private fun showFavouritesOrLogin() = if (!userManager.isRegistered()) {
        ifViewAttached { it.showLoginForFavourites() }
    } else {
        ifViewAttached { it.openFavourites() }
    }

    /**
     * Tracking sits inside ifViewAttached here, so with no view the click is neither tracked nor
     * handled, unlike openHeaderPage and openAudiobookDetail, which never check the view.
     */
    private fun handleAudiobookClick(args: ItemArgs.AttachmentsItemArgs) = ifViewAttached {
        appTracker.clickAttachments(args.detailsSource)
        it.openAttachments(args.audiobook.id)
    }

    /**
     * Navigation goes through fragmentNavigator with catalog arguments tagged A_HEADER, so the
     * view is not needed.
     */
    private fun openHeaderPage() {
        appTracker.clickYoursClubHeader()
        fragmentNavigator.navigateTo(BrowseContainer(ScreenOrigin.A_HEADER))
    }

    private fun openAudiobookDetail(args: ItemArgs.ReviewsItemArgs) {
        appTracker.clickRatings(args.detailsSource)
        // The audiobook page is reached by building a deeplink from the audiobook id and letting
        // the navigator resolve it.
        val deepLink = deeplinkFactory.createAudiobookDeeplink(args.audiobook.id)
        deeplinkNavigator.navigate(deepLink)
    }

    private fun showEmptyState() = ifViewAttached { it.openDownloads() }

    // endregion

    // region load data

    fun loadData(refresh: Boolean, args: ItemArgs?) {

        log { "loadData [refresh $refresh] [args $args]" }

        // With null args nothing is loaded or bound, and the view keeps its current state.
        if (args != null) {
            // Only the favourites loader receives refresh, and every other loader binds with
            // pullToRefresh = false.
            when (args) {
                is ItemArgs.AttachmentsItemArgs -> loadAudiobook(args)
                is ItemArgs.DownloadedArgs -> loadDownloadedProducts(args)
                is ItemArgs.FreeInClubArgs -> loadClubProducts(args)
                is ItemArgs.FavouritesArgs -> loadFavourites(args, refresh)
                is ItemArgs.ReviewsItemArgs -> loadRating(args)
                is ItemArgs.ShelfArgs -> loadShelf(args)
            }
        }
    }

    private fun loadAudiobook(args: ItemArgs.AttachmentsItemArgs) {
        // The audiobook is already in args, so it is wrapped as a Single to share the bindLce
        // path. Covers are its non-expired attachments: for attachments a1 and a2 the map is a1 to
        // its URL and a2 to its URL, and a repeated id keeps the last URL.
        val source = args
                .audiobook.asSingle()
                .map {
                    BrowseHeaderItemPresModel(
                            args,
                            args.audiobook.attachments().associate { a -> a.id to a.imageUrl },
                            null,
                            null)
                }
        bindLce(applySingleSchedulers(source), pullToRefresh = false)
    }

    private fun loadClubProducts(args: ItemArgs.FreeInClubArgs) {

        // The first club page supplies both the covers and totalItems as the count, and
        // associateBy keeps the last image for a repeated product id.
        val source = getClubProductsFirstPageInteractor
                .provide()
                .map { productsPage ->
                    BrowseHeaderItemPresModel(
                            args,
                            productsPage.products.associateBy({ product -> product.id }, { product -> product.imageUrl }),
                            productsPage.totalItems,
                            null)
                }

        bindLce(applySingleSchedulers(source), pullToRefresh = false)
    }

    private fun loadDownloadedProducts(args: ItemArgs.DownloadedArgs) {

        // The downloaded product list gives covers only, so the count stays null.
        val source = getDownloadedProductsInteractor
                .provide()
                .map {
                    BrowseHeaderItemPresModel(
                            args,
                            it.associateBy({ product -> product.id }, { product -> product.imageUrl }),
                            null,
                            null)
                }

        bindLce(applySingleSchedulers(source), pullToRefresh = false)
    }

    private fun loadRating(args: ItemArgs.ReviewsItemArgs) {
        // A rating tile shows no covers, only the label taken from the audiobook through
        // ratingLabel.
        val source = args
                .audiobook.asSingle()
                .map {
                    BrowseHeaderItemPresModel(args, mapOf<String, String>(), null, it.ratingLabel())
                }
        bindLce(applySingleSchedulers(source), pullToRefresh = false)
    }

    private fun loadShelf(args: ItemArgs.ShelfArgs) {

        // The shelf link is resolved first and then fed into a page request sorted by ADDED_AT
        // without forced refresh, so a failure in either step reaches bindLce as the error.
        val source = halLinkResolver
                .getShelfLink()
                .flatMap {
                    getProductsPageInteractor
                            .execute(GetProductsPageParam(it, forceRefresh = false, sortType = SortType.ADDED_AT))
                }
                .map {
                    BrowseHeaderItemPresModel(
                            args,
                            it.products.associateBy({ product -> product.id }, { product -> product.imageUrl }),
                            it.totalItems,
                            null)
                }

        bindLce(applySingleSchedulers(source), pullToRefresh = false)
    }

    private fun loadFavourites(args: ItemArgs.FavouritesArgs, forceUpdate: Boolean) {

        // forceUpdate is passed both to the favourites request and to bindLce as its
        // pull-to-refresh flag.
        val source = getFavouritesInteractor
                .execute(GetFavouritesParam(forceUpdate, getProducts = true))
                .map {
                    BrowseHeaderItemPresModel(
                            args,
                            it.products.associateBy({ product -> product.id }, { product -> product.imageUrl }),
                            null,
                            null)
                }

        bindLce(applySingleSchedulers(source), forceUpdate)
    }

    // endregion

    override fun onDataShown(isNew: Boolean, data: BrowseHeaderItemPresModel) {
        // The base handling runs before the update streams are attached for the two kinds that
        // need them.
        super.onDataShown(isNew, data)
        when (data.args) {
            is ItemArgs.DownloadedArgs -> bindDownloadUpdates(data)
            is ItemArgs.FavouritesArgs -> {
                bindFavouriteUpdates(data)
                // RxPresenter keeps these subscriptions until destroy whether or not isNew.
            }
            // The other kinds get no update streams.
            else -> Unit
        }
    }

    // region update covers

    private fun bindDownloadUpdates(data: BrowseHeaderItemPresModel) {

        // Runs once the media infos arrive and then subscribes to their progress flow, and the
        // trailing Unit gives the lambda the (MediaInfoMap) -> Unit type that succcessAction
        // expects.
        val mediaInfosSub = { mediaInfos: MediaInfoMap ->

            logInfo { "MediaInfos inited" }

            applyFlowableSchedulers(mediaInfos.progressFlow())
                    .bindTo(
                            succcessAction = { p: DownloadProgress ->
                                logInfo { "DownloadProgress updated [downloadProgressUpdate $p]" }
                                ifViewAttached { it.showDownloadState(p) }
                            },
                            id = DOWNLOAD_PROGRESS_UPDATES_SUB_ID)
            Unit
        }

        // The progress stream only starts after this Single succeeds, because its success action
        // is mediaInfosSub.
        getDownloadedAudiobooksMediaInfosInteractor
                .provide()
                .let { applySingleSchedulers(it) }
                .bindSingleTo(
                        succcessAction = mediaInfosSub,
                        id = DOWNLOAD_PROGRESS_INIT_SUB_ID)

        // Each emitted model is built from the latest model, starting from the data given to
        // this call.
        var latest = data
        // Completed downloads become audiobook ids, and repeats in a row are dropped. Ids that
        // already have a cover are skipped, and the image URL for the rest comes from
        // productStore. For example, with covers {A}, the completions B, B, A give one update, {B,
        // A}.
        mediaDownloadInfoChanged
                .completedDownloads()
                .map { it.mediaUri.toMediaKey().audiobookId }
                .distinctUntilChanged { old, new -> old == new }
                .filter { latest.covers.containsKey(it).not() }
                .map { id -> latest.copyWithAddedCover(id, productStore.get(id)!!.imageUrl).also { m -> latest = m } }
                .let { applyFlowableSchedulers(it) }
                .bindTo(
                        succcessAction = { model: BrowseHeaderItemPresModel ->
                            logInfo { "MediaDownloadInfo completed, adding cover" }
                            ifViewAttached { it.setData(model) }
                        },
                        id = DOWNLOAD_COMPLETED_SUB_ID)

        // Only ids that currently have a cover are removed. For example, covers {A, B} and a
        // removal of A give {B}, while removing C emits nothing. This stream shares latest with
        // the completed stream, so each builds on the other's last model.
        mediaDownloadInfoChanged
                .downloadsBeingRemoved()
                .map { it.mediaUri.toMediaKey().audiobookId }
                .distinctUntilChanged { old, new -> old == new }
                .filter { latest.covers.containsKey(it) }
                .map { id -> latest.copyWithRemovedCover(id).also { m -> latest = m } }
                .let { applyFlowableSchedulers(it) }
                .bindTo(
                        succcessAction = { model: BrowseHeaderItemPresModel ->
                            logInfo { "MediaDownloadInfo removed, reloading" }
                            ifViewAttached { it.setData(model) }
                        },
                        id = DOWNLOAD_REMOVED_SUB_ID)

        // skip(1L) ignores the first value, and firstOrError then takes only the next change. A
        // binding therefore triggers at most one reloadData and completes afterwards.
        cachePrefs
                .availableOffline()
                .asObservable()
                .skip(1L)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .firstOrError()
                .let { applySingleSchedulers(it) }
                .bindSingleTo(
                        succcessAction = { _: Set<String> ->
                            logInfo { "availableOfflineSet changed, reloading" }
                            reloadData()
                        },
                        id = AVAILABLE_OFFLINE_CHANGED_SUB_ID)
    }

    private fun bindFavouriteUpdates(data: BrowseHeaderItemPresModel) {
        // With no filter here, every favourite event emits a model: a faved product adds its cover
        // and an unfaved one removes it. latest carries each result into the next event.
        var latest = data
        favStateChanged
                .flow()
                .map {
                    when (it.isFaved) {
                        true -> latest.copyWithAddedCover(it.product.id, it.product.imageUrl)
                        false -> latest.copyWithRemovedCover(it.product.id)
                    }.also { m -> latest = m }
                }
                .let { applyFlowableSchedulers(it) }
                .bindTo(
                        succcessAction = { model: BrowseHeaderItemPresModel -> ifViewAttached { it.setData(model) } },
                        id = FAVOURITES_CHANGED_SUB_ID)
    }

    /**
     * The new entry goes in first and the existing covers are copied over it. A new id therefore
     * leads the map, and an id that is already present keeps its old URL. For example, {A:a} plus
     * B:b gives {B:b, A:a}, while {A:a} plus A:x stays {A:a}.
     */
    fun BrowseHeaderItemPresModel.copyWithAddedCover(productId: String, imageUrl: String): BrowseHeaderItemPresModel {
        val current = mutableMapOf(Pair(productId, imageUrl))
        current.putAll(covers)
        return copy(covers = current)
    }

    /**
     * Works on a fresh copy of covers and returns a new model, and removing an absent id yields a
     * model with the same covers.
     */
    fun BrowseHeaderItemPresModel.copyWithRemovedCover(productId: String): BrowseHeaderItemPresModel {
        val current: MutableMap<String, String> = mutableMapOf()
        current.putAll(covers)
        current.remove(productId)
        return copy(covers = current)
    }

    // endregion
}
