package com.elnetec.repository

import com.elnetec.data.memory.entity.ProductReviewsPage
import io.reactivex.Single

/**
 * Declares fetching the ProductReviewsPage at a HAL link, optionally forcing a refresh.
 */
interface ProductReviewsPageSource {

    fun getProductReviewsPage(halLink: String, forceRefresh: Boolean): Single<ProductReviewsPage>

}
