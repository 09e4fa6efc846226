/*
 * Fetches a product review by passing forceRefresh and productId straight to the content
 * repository, adding no mapping or error handling.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class ProductReviewFetcher(
        private val mainApiService: ContentRepository
): ProductReviewQuery {
    override fun execute(param: GetUserProductReviewParam): Single<ProductReview> {
        return mainApiService.getProductReview(param.forceRefresh, param.productId)
    }
}
