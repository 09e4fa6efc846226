/*
 * Returns the ProductReviewsPage for a HAL link. It reads the DAO entry keyed by that link unless
 * a refresh is forced, and stores each successful API response under the same link.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.ProductReviewsPageDao
import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class ProductReviewsPageRepository(
        private val mainApiService: ContentRepository,
        private val productReviewsPageStore: ProductReviewsPageDao
) : ProductReviewsPageSource {

    override fun getProductReviewsPage(halLink: String, forceRefresh: Boolean): Single<ProductReviewsPage> {
        // The API call gets refresh = true on a forced load and false after a cache miss.
        return if (forceRefresh) getRemote(true, halLink)
        else getLocal(halLink).switchIfEmpty(getRemote(false, halLink))
    }

    private fun getLocal(halLink: String): Maybe<ProductReviewsPage> =
            productReviewsPageStore.get(halLink).toMaybe()

    private fun getRemote(refresh: Boolean, halLink: String): Single<ProductReviewsPage> =
            mainApiService.getProductReviews(refresh, halLink)
                    .doOnSuccess { productReviewsPageStore.put(halLink, it) }

}
