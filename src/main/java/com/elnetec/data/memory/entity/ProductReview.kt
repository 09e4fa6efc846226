/*
 * Holds one review of a product, which may have a text, a rating or both. Its status string is
 * mapped once to ProductReviewStatus, and the presence check is also evaluated once, so later
 * edits to the fields are not reflected.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import java.util.Date

class ProductReview(
        var productId: String = "",
        var status: String = "",
        var review: String = "",
        var author: String = "",
        var reviewedAt: Date = Date(),
        var rating: Int? = null,
        var fkAudiobook: Audiobook? = null,
        var fkPack: Pack? = null
) : HalBaseModel() {
    companion object {
        const val TABLE_NAME = "ProductReview"
        const val PRODUCT_ID = "productId"
        const val STATUS = "status"
        const val REVIEW = "review"
        const val AUTHOR = "author"
        const val REVIEWED_AT = "reviewedAt"
        const val RATING = "rating"
    }

    val productReviewStatus: ProductReviewStatus by lazy {
        ProductReviewStatus.fromStatus(status)
    }

    val isReviewOrRatingPresent: Boolean by lazy {
        // A text review counts only when the review, the author and the status are all non-empty.
        val reviewPresent = review.length > 0 && author.length > 0 && status.length > 0
        val ratingPresent = rating != null

        reviewPresent || ratingPresent
    }
}
