/*
 * Declares loading a product by id, optionally forcing a fresh fetch.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Product
import io.reactivex.Single

interface ProductSource {

    fun getProduct(productId: String, forceRefresh: Boolean): Single<Product>
}
