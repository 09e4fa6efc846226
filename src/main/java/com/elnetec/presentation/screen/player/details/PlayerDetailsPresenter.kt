/*
 * Builds the player details model for the id taken from the cachePrefs observeServerUrl stream.
 * loadPlayedAudiobook waits for the first non-empty value. loadAudiobook then combines four
 * queries for that id into one model, which goes to the view through the LCE binding. Once the
 * data is shown, onDataShown listens for favourite changes to the same id and pushes the updated
 * model back to the view.
 */
package com.elnetec.presentation.screen.player.details

import com.elnetec.AppFlavor
import com.elnetec.presentation.screen.productcard.details.DetailsPresModel
import com.elnetec.interactor.AudiobookLicenseInfoGetter
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.interactor.get as getAudiobookLicense
import com.elnetec.interactor.get as getProduct
import com.elnetec.interactor.isProductFavourited as isFavourite
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.lce.presenter.LcePresenter
import io.reactivex.Single

class PlayerDetailsPresenter(
    sp: NotificationEvents,
    private val appFlavor: AppFlavor,
    private val cachePrefs: SessionSettings,
    private val getAudiobookInteractor: AudiobookListQuery,
    private val getProductInteractor: GetProductInteractor,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val getFavouritesInteractor: FavouritesQuery,
    private val favStateChanged: FavouriteProductsRelay
) : LcePresenter<PlayerDetailsView, PlayerDetailsPresModel>(sp) {

    /**
     * zip emits only after all four Singles succeed; an error from any one of them fails the whole
     * load.
     */
    private fun loadAudiobook(id: String) = Single.zip(
        getAudiobookInteractor.getAudiobook(id),
        getProductInteractor.getProduct(id),
        getAudiobookLicenseInfoInteractor.getAudiobookLicense(id),
        getFavouritesInteractor.isFavourite(id),
    ) { audiobook, product, audiobookLicenseInfo, isFaved ->
        val isProductInCache = audiobook.id in cachePrefs.blockedIds
        PlayerDetailsPresModel(
            audiobookId = id,
            detailsPresModel = DetailsPresModel.FACTORY.forAudiobook(
                detailsSource = TrackingContext.PLAYER,
                appFlavor = appFlavor,
                audiobook = audiobook,
                audiobookLicenseInfo = audiobookLicenseInfo,
                faved = isFaved,
                outdatedMedias = isProductInCache,
                deeplink = product.deeplink
            )
        )
    }

    fun loadPlayedAudiobook(forceUpdate: Boolean) {
        val flowable = cachePrefs
            .observeServerUrl()
            .filter { it != "" }
            .firstOrError()
            .flatMap { aId ->
                loadAudiobook(aId)
            }

        flowable.applySingleSchedulers().bindLceSub(forceUpdate)
    }

    override fun onDataShown(forceUpdate: Boolean, data: PlayerDetailsPresModel) {
        // Favourite events for other products are dropped.
        val flow = favStateChanged.flow().filter { it.product.id == data.audiobookId }

        // The model is updated in place. Only detailsPresModel is replaced, with a copy that
        // differs in isFaved, and the same object goes to setData, so the scroll-tracking flags
        // are kept.
        flow.applyFlowableSchedulers().bindFlowable(
            subId = "fav_state_changed_sub_id",
            onNext = { productAndFav ->
                runOnView { view ->
                    data.also { oldModel ->
                        data.detailsPresModel = oldModel.detailsPresModel.copy(
                            isFaved = productAndFav.isFaved
                        )
                    }.also {
                        view.setData(it)
                    }
                }
            },
        )
    }
}
