/*
 * Submits a product rating and optionally a review, then force-refreshes ratings and reloads the
 * product to show a rating-share dialog. A loading dialog is shown at the start and hidden on both
 * success and failure. On failure the error is shown to the user.
 */
package com.elnetec.interactor

import com.elnetec.h.g.instagram.ShareMessageBuilder
import com.elnetec.source.relay.RelayBase.SearchQueryRelay
import com.elnetec.network.api.ContentRepository
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import io.reactivex.Completable

class RateProductHandler(
    private val getProductInteractor: GetProductInteractor,
    private val mainApiService: ContentRepository,
    private val dialogNavigator: DialogView,
    private val getRatingsInteractor: RatingsFetcher,
    private val shareLinkCreator: ShareMessageBuilder,
    private val productRated: SearchQueryRelay
) : RateProductAction {

    override fun execute(param: ReviewProductParam): Completable {

        // The loading dialog appears as soon as execute is called, before subscription. Only the
        // success or error handlers below hide it, so the returned Completable must be subscribed.
        dialogNavigator.showLoadingDialog(true)

        // The review is sent only when both the text and the author are non-empty. For example, a
        // review with a blank author sends only the rating.
        val hasReviewAndAuthor = !param.review.isNullOrEmpty() && !param.author.isNullOrEmpty()
        val ratingCompletable = mainApiService.setProductRating(param.productId, param.rating)

        val base = when (hasReviewAndAuthor) {
            // The review call starts only after the rating call completes, and the ratings refresh
            // follows in both branches.
            true -> ratingCompletable.andThen(mainApiService.registerDevice(param.productId, param.review!!, param.author!!))
            false -> ratingCompletable
        }.andThen(getRatingsInteractor.get(true).ignoreElement())

        return base.andThen(getProductInteractor.get(param.productId))
            .doOnSuccess { product ->
                val share =
                    product.deeplink?.run { shareLinkCreator.buildShareMessage(this, product.name, ScreenTarget.RATED_POSITIVE_DIALOG) }
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showRatingShare(share, param.rating)
                // The rated product id is published only after the dialogs update, and only on
                // success.
                productRated.setValue(param.productId)
            }.doOnError { e ->
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showError(e)
            }.ignoreElement()
    }

}
