/*
 * Keeps ProductsPage entries in a MemoryCache and passes size straight through.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemoryCache
import com.elnetec.data.memory.entity.ProductsPage

class ProductsPageCacheImpl(size: Int) : ProductsPageCache, MemoryCache<String, ProductsPage>(size)
