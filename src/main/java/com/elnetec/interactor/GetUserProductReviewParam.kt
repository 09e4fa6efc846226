/*
 * Parameter naming a product and whether its user review must be refreshed.
 */
package com.elnetec.interactor

data class GetUserProductReviewParam(
    val productId: String,
    val forceRefresh: Boolean
)
