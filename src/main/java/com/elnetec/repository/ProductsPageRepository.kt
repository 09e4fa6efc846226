/*
 * Returns the ProductsPage for a HAL link, using the page cached under that link unless a refresh
 * is forced or the cache yields nothing.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.ProductDao
import com.elnetec.cache.store.ProductsPageCache
import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class ProductsPageRepository(
        private val mainApiService: ContentRepository,
        private val productsPageStore: ProductsPageCache,
        private val productStore: ProductDao
) : ProductsPageSource {

    override fun getProductsPage(halLink: String, forceRefresh: Boolean): Single<ProductsPage> {
        return if (forceRefresh) getRemote(halLink)
        else getLocal(halLink).switchIfEmpty(getRemote(halLink))
    }

    private fun getLocal(halLink: String): Maybe<ProductsPage> =
            productsPageStore.get(halLink).toMaybe()

    private fun getRemote(halLink: String): Single<ProductsPage> =
            mainApiService.getProductsByCategory(halLink)
                    .doOnSuccess {
                        productsPageStore.put(halLink, it)
                        productStore.putAll(it.products.map { model -> model.id to model })
                    }

}
