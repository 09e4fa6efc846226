package com.elnetec.app.review

import com.elnetec.data.memory.entity.ProductReview
import g.h.a.d.i.d

interface ProductReviewsView : d<ReviewsPresModel> {

    /**
     * linkNext is nullable and passed on unchanged from the loaded page.
     */
    fun showReviews(items: List<ProductReview>, linkNext: String?)
}
