/*
 * Loads a user's review of one product into an editable model and submits a new rating for it.
 * loadUserReview fetches the review by product id, converts it with ProductReviewMapper and passes
 * the scheduled Single to bindLce with the pull-to-refresh flag. submitReview runs the rate action
 * on the completable schedulers and navigates back only when that call completes.
 */
package com.elnetec.editreview

import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.ProductReviewQuery
import com.elnetec.interactor.RateProductAction
import com.elnetec.interactor.get as getProductReview
import com.elnetec.interactor.rate as rateProduct
import com.elnetec.ui.dialog.Navigator
import com.elnetec.editreview.EditReviewPresModel as EditReviewModel
import com.elnetec.lce.presenter.LcePresenter
import io.reactivex.Single
import io.reactivex.functions.Function
import timber.log.Timber

class ProductReviewPresenter constructor(
    sp: NotificationEvents,
    private val activityNavigator: Navigator,
    private val getUserProductReviewInteractor: ProductReviewQuery,
    private val reviewProductInteractor: RateProductAction
) : LcePresenter<com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<EditReviewModel>, EditReviewModel>(sp) {

    fun loadUserReview(pullToRefresh: Boolean, args: EditReviewFragment.Args) {
        // The verbose log call is skipped entirely when no Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("loadData")
        }
        val reviewFlowable: Single<EditReviewModel> =
            getUserProductReviewInteractor.getProductReview(args.productId)
                .map(ProductReviewMapper)
        bindLce(reviewFlowable.applySingleSchedulers(), pullToRefresh)
    }

    fun submitReview(productId: String, rating: Int, reviewContent: String?, author: String?) {
        reviewProductInteractor.rateProduct(productId, rating, author, reviewContent)
            .applyCompletableSchedulers()
            .bindCompletable(onComplete = { activityNavigator.navigateBack() })
    }

    private object ProductReviewMapper : Function<ProductReview, EditReviewModel> {
        /**
         * A null rating becomes 0, so the model always gets an Int, while review and author pass
         * through unchanged, even when null.
         */
        override fun apply(userProductReview: ProductReview): EditReviewModel {
            return EditReviewModel(
                userProductReview.rating ?: 0,
                userProductReview.review,
                userProductReview.author
            )
        }
    }
}
