/*
 * Turns user actions in the product details section into an analytics event followed by one side
 * effect. That effect is deeplink navigation, a favourite or unfavourite request, a review
 * request, or the no-license dialog. Most methods take the TrackingContext so the event records
 * whether the product card or the player triggered it. The presenter keeps no state beyond its
 * injected collaborators, so its methods can be called in any order.
 */
package com.elnetec.presentation.screen.productcard.details

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.protocol.ProductListLink
import com.elnetec.presentation.screen.productcard.details.detailsdownloadaction.LinkType
import com.elnetec.interactor.ActionInteractor
import com.elnetec.interactor.ToggleFavouriteUseCase as JcCompletableUseCase
import com.elnetec.interactor.favourite
import com.elnetec.interactor.reviewClicked
import com.elnetec.interactor.unfavourite
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.RxPresenter

class DetailsPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val deeplinkFactory: DeeplinkFactory,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val reviewProductClickedInteractor: ActionInteractor,
    private val toggleFavouriteInteractor: JcCompletableUseCase,
    private val dialogNavigator: DialogView
) : RxPresenter<MvpView>(sp) {

    /**
     * Tracks the add before executing the favourite request, which is passed offerUndo = true;
     * removeFromFavourites mirrors this with unfavourite.
     */
    fun addToFavourites(detailsSource: TrackingContext, productId: String) {
        appTracker.clickTbFavAdd(detailsSource)

        toggleFavouriteInteractor.favourite(productId, offerUndo = true).execute()
    }

    /**
     * Builds the deeplink from the product's type and id. The event is tracked as a pack click
     * whatever the type is.
     */
    fun openProduct(product: Product, detailsSource: TrackingContext) {
        appTracker.clickPack(detailsSource)

        deeplinkNavigator.navigate(deeplinkFactory.createProductDeeplink(product.type, product.id))
    }

    /**
     * Sends faved == true (already a favourite) to removeFromFavourites and false to
     * addToFavourites.
     */
    fun toggleFavourite(detailsSource: TrackingContext, faved: Boolean, productId: String) {
        // The two branches cover both Boolean values, so exactly one runs.
        when {
            faved -> removeFromFavourites(detailsSource, productId)
            !faved -> addToFavourites(detailsSource, productId)
        }
    }

    fun removeFromFavourites(detailsSource: TrackingContext, productId: String) {
        appTracker.clickTbFavRemove(detailsSource)

        toggleFavouriteInteractor.unfavourite(productId, offerUndo = true).execute()

    }

    /**
     * Tracked as a buy click. The dialog receives the product id and a fixed true argument.
     */
    fun openDialog(detailsSource: TrackingContext, productId: String) {
        appTracker.clickBuy(detailsSource)

        dialogNavigator.showNoLicense(productId, true)
    }

    /**
     * This is the only action here without a tracking call, and the url is passed to the navigator
     * as given.
     */
    fun openUrl(url: String) {
        deeplinkNavigator.navigate(url)
    }

    fun openLinkedList(link: ProductListLink, linkType: LinkType, detailsSource: TrackingContext) {
        // LinkType values other than these three are not tracked but still navigate below.
        when (linkType) {
            LinkType.AUTHOR -> appTracker.clickMetaAuthor(detailsSource)
            LinkType.LECTOR -> appTracker.clickMetaVoice(detailsSource)
            LinkType.PUBLISHER -> appTracker.clickMetaPublisher(detailsSource)
            else -> Unit
        }

        // linkProductList must be non-null, otherwise this throws before any navigation.
        deeplinkNavigator.navigate(
            deeplinkFactory.createProductListDeeplink(
                link.linkProductList!!,
                link.name
            )
        )
    }

    /**
     * Tracks a rate click, then executes the reviewClicked request for the product.
     */
    fun reviewProduct(detailsSource: TrackingContext, productId: String) {
        appTracker.clickTbRate(detailsSource)

        reviewProductClickedInteractor.reviewClicked(productId).execute()
    }

    /**
     * Tracked as a ratings click, and opens the details deeplink built from the product id alone.
     */
    fun openProductDeeplink(detailsSource: TrackingContext, productId: String) {
        appTracker.clickTbRatings(detailsSource)

        deeplinkNavigator.navigate(deeplinkFactory.createDetailsDeeplink(productId))
    }
}
