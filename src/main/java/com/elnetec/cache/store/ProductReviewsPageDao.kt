/*
 * Cache contract for product review pages, addressed by a String key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.ProductReviewsPage

interface ProductReviewsPageDao : Cache<String, ProductReviewsPage>
