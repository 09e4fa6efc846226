/*
 * Loads and acts on the data for a product's action sheet. loadProduct fetches the product and
 * whether it is favourited in parallel and merges them with flavor flags and the Instagram check
 * into an ActionsStateBuilder. For audiobooks it also fetches license info, then builds the state
 * and hands it to bindLce. The share methods build a message or deeplink, pass it on to be shared,
 * and then hide the actions dialog. The favourite methods start ToggleFavouriteUseCase calls.
 */
package com.elnetec.i.b.actions

import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.instagram.InstaStorySharer
import com.elnetec.h.g.instagram.ShareInstaStoryMetadata
import com.elnetec.h.g.instagram.ShareMessageBuilder
import com.elnetec.interactor.AudiobookLicenseInfoGetter
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.ToggleFavouriteUseCase
import com.elnetec.interactor.favourite
import com.elnetec.interactor.get as getAudiobookLicense
import com.elnetec.interactor.get as getProduct
import com.elnetec.interactor.isProductFavourited as isFavourite
import com.elnetec.interactor.unfavourite
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.bundle.asSingle as toSingle
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ProductDetailPresenter(
    sp: NotificationEvents,
    private val appFlavor: AppFlavor,
    private val getProductInteractor: GetProductInteractor,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val getFavouritesInteractor: FavouritesQuery,
    private val toggleFavouriteInteractor: ToggleFavouriteUseCase,
    private val picsLoader: ImageLoader,
    private val dialogNavigator: DialogView,
    private val shareLinkCreator: ShareMessageBuilder,
    private val shareInstaStoryFeature: InstaStorySharer,
    private val activityNavigator: Navigator
) : LcePresenter<ProductDetailView, ActionsData>(sp) {

    /**
     * Single.zip emits only after both the product and the favourite lookups succeed, and an error
     * from either fails the whole load. The flavor flags and isInstagramInstalled() are read when
     * the zip function runs.
     */
    fun loadProduct(refresh: Boolean, productId: String) {
        bindLce(
            Single.zip(
                getProductInteractor.getProduct(productId),
                getFavouritesInteractor.isFavourite(productId),
                BiFunction<Product, Boolean, ActionsStateBuilder> { product, isFaved -> ActionsStateBuilder(product, isFaved, appFlavor.isRatingsAndReviewsEnabled, appFlavor.isShareEnabled, shareInstaStoryFeature.isInstagramInstalled()) }
            )
                // Only audiobooks carry license information
                .flatMap { if (it.product.type == ProductType.AUDIOBOOK) fetchLicenseInfo(it) else it.toSingle() }
                .map { it.buildState }
                .applySingleSchedulers(), refresh
        )
    }

    /**
     * Changes the given builder in place through setMode and re-emits that same instance, so the
     * later buildState call sees the license mode. A failed license lookup fails the entire load.
     */
    private fun fetchLicenseInfo(pmb: ActionsStateBuilder): Single<ActionsStateBuilder> =
        getAudiobookLicenseInfoInteractor.getAudiobookLicense(pmb.product.id)
            .map { usedLicense ->
                pmb.setMode(usedLicense.audiobookUsedLicenseType)
                // Returning pmb rather than usedLicense keeps the stream typed as
                // ActionsStateBuilder for the shared map step.
                pmb
            }

    /**
     * The actions dialog is hidden only after the text share has been handed to activityNavigator.
     */
    fun shareLink(deeplink: String, title: String, shareSource: ScreenTarget) {
        val shareMessage = shareLinkCreator.buildShareMessage(deeplink, title, shareSource)
        activityNavigator.shareText(shareMessage)
        dialogNavigator.hideActions()
    }

    fun shareInstaStory(
        deeplink: String,
        shareSource: ScreenTarget,
        imageUrl: String,
        bottomColorHex: String,
        topColorHex: String
    ) {
        // Built right away, before the image download starts, so the callback below only has to
        // assemble the metadata.
        val attributeLink = shareLinkCreator.buildDeeplinkUrl(deeplink, shareSource)

        // Sharing and hiding the dialog both happen inside this callback, so the dialog stays open
        // until downloadToFile hands back a file.
        picsLoader.downloadToFile(imageUrl) { file ->
            val imageUrl = file.absolutePath
            val metadata = ShareInstaStoryMetadata(attributeLink, imageUrl, topColorHex, bottomColorHex)

            shareInstaStoryFeature.shareInstaStory(metadata)
            dialogNavigator.hideActions()
        }
    }

    /**
     * Calls execute() directly, while toggleFavourite wraps its call in runOnView.
     */
    fun addFavourite(product: Product) {
        toggleFavouriteInteractor.favourite(product.id, true)
            .execute()
    }

    fun toggleFavourite(product: Product) {
        runOnView {
            toggleFavouriteInteractor.unfavourite(product.id, true)
                .execute()
        }
    }
}
