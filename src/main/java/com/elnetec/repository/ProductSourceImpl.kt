/*
 * Returns a product from ProductDao when present. Otherwise it fetches the product from
 * ContentRepository and saves it before passing it on. Forcing a refresh skips the lookup.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.ProductDao
import com.elnetec.data.memory.entity.Product
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class ProductSourceImpl(
    private val mainApiService: ContentRepository,
    private val productStore: ProductDao
) : ProductSource {

    private fun getLocal(productId: String): Maybe<Product> {
        return productStore.get(productId).toMaybe()
    }

    /**
     * Saved under the id inside the returned product, so getLocal later hits only when that id
     * equals the requested productId.
     */
    private fun getRemote(productId: String): Single<Product> {
        return mainApiService.getProduct(productId)
            .doOnSuccess { product ->
                productStore.put(product.id, product)
            }
    }

    override fun getProduct(productId: String, forceRefresh: Boolean): Single<Product> {
        return when {
            forceRefresh -> getRemote(productId)
            else -> getLocal(productId).switchIfEmpty(getRemote(productId))
        }
    }
}
