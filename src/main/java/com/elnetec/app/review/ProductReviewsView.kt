package com.elnetec.app.review

import com.elnetec.data.memory.entity.ProductReview
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface ProductReviewsView : MvpLceView<ReviewsPresModel> {

    /**
     * linkNext is nullable and passed on unchanged from the loaded page.
     */
    fun showReviews(items: List<ProductReview>, linkNext: String?)

    /**
     * A further page failed; paging may ask for it again.
     */
    fun stopPageLoading()
}
