/*
 * Drives the product reviews screen. The first load fetches the product, the user's own review and
 * the first reviews page together and merges them into one model, while further pages arrive
 * through view actions. Single.zip fails the whole first load if any of the three requests fails.
 * Review clicks and write-review clicks both report through the same action interactor.
 */
package com.elnetec.app.review

import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.interactor.ActionInteractor
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.ProductReviewQuery
import com.elnetec.interactor.ProductReviewsUseCase
import com.elnetec.interactor.getFirstPage
import com.elnetec.interactor.getPage
import com.elnetec.interactor.get as getProduct
import com.elnetec.interactor.get as getProductReview
import com.elnetec.interactor.reviewClicked
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter.ViewAction
import io.reactivex.Single
import io.reactivex.functions.Function3

class ProductReviewsPresenter(
    sp: NotificationEvents,
    dem: DownloadAllowance,
    private val getProductInteractor: GetProductInteractor,
    private val reviewProductClickedInteractor: ActionInteractor,
    private val getUserProductReviewInteractor: ProductReviewQuery,
    private val getProductReviewsPageInteractor: ProductReviewsUseCase,
    private val dialogNavigator: DialogView
) : ConnectivityAwarePresenter<ProductReviewsView, ReviewsPresModel>(sp, dem) {

    /**
     * Builds and runs the review-clicked action for this product; onWriteReviewClicked makes the
     * identical call.
     */
    fun onReviewClicked(productId: String) = reviewProductClickedInteractor.reviewClicked(productId).execute()

    fun loadReviews(forceRefresh: Boolean, productId: String) {
        // forceRefresh is passed to all three requests and to bindLce.
        bindLce(
            Single.zip(
                getProductInteractor.getProduct(productId, forceRefresh),
                getUserProductReviewInteractor.getProductReview(productId, forceRefresh),
                getProductReviewsPageInteractor.getFirstPage(forceRefresh, productId),
                ProductReviewsZipper
            ).applySingleSchedulers(),
            forceRefresh
        )
    }

    /**
     * Later pages are never force-refreshed, and a failure shows a dialog instead of the LCE error
     * state, so reviews already on screen stay, and ends the page's loading.
     */
    fun loadNextPage(linkNext: String) {
        getProductReviewsPageInteractor.getPage(false, linkNext)
            .applySingleSchedulers()
            .bindSingle(onSuccess = { dispatch(PageLoadedAction(it)) }, onError = {
                dispatch(ViewAction<ProductReviewsView> { v -> v.stopPageLoading() })
                dialogNavigator.showError(it)
            })
    }

    fun onWriteReviewClicked(productId: String) = reviewProductClickedInteractor.reviewClicked(productId).execute()

    /**
     * Does nothing on a forced refresh; otherwise asks the view to load without forcing.
     */
    fun hideLoadingIfNeeded(view: ProductReviewsView, forceRefresh: Boolean) {
        if (!forceRefresh) {
            view.loadData(false)
        }
    }

    /**
     * Stateless, so one instance serves every zip. Its parameter order matches the order of the
     * three sources in loadReviews, and the rating and rating count come from the product, not
     * from the page.
     */
    private object ProductReviewsZipper:
        Function3<Product, ProductReview, ProductReviewsPage, ReviewsPresModel> {

        /**
         * linkNext keeps the first page's linkNext so loadNextPage can request the following
         * page; isLoadingPage starts false.
         */
        override fun apply(product: Product, userProductReview: ProductReview, firstPage: ProductReviewsPage) =
            ReviewsPresModel(
                averageRating = product.rating,
                ratingCount = product.ratingCount,
                userProductReview = userProductReview,
                items = firstPage.items.toMutableList(),
                linkNext = firstPage.linkNext,
                isLoadingPage = false
            )
    }

    /**
     * Carries one loaded page to the view; it holds no view reference, so the view is supplied
     * when the action runs.
     */
    class PageLoadedAction(
        private val page: ProductReviewsPage
    ): ViewAction<ProductReviewsView> {

        override fun run(v: ProductReviewsView) {
            v.showReviews(page.items, page.linkNext)
        }
    }
}
