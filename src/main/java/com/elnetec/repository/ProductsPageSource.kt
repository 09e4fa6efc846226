/*
 * Declares fetching the ProductsPage at a HAL link, optionally forcing a refresh.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.ProductsPage
import io.reactivex.Single

interface ProductsPageSource {

    fun getProductsPage(halLink: String, forceRefresh: Boolean): Single<ProductsPage>

}
