/*
 * Keeps product review pages in a MemoryCache rather than the database, passing maxSize on
 * unchanged.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemoryCache
import com.elnetec.data.memory.entity.ProductReviewsPage

class ProductReviewsPageCache(maxSize: Int) : MemoryCache<String, ProductReviewsPage>(maxSize), ProductReviewsPageDao
