/*
 * Holds the reviews screen state, with linkNext and isLoadingPage changed in place during paging.
 */
package com.elnetec.app.review

import com.elnetec.data.memory.entity.ProductReview

data class ReviewsPresModel(val averageRating: Float?, val ratingCount: Int?, val userProductReview: ProductReview, val items: MutableList<ProductReview>, var linkNext: String?, var isLoadingPage: Boolean)
