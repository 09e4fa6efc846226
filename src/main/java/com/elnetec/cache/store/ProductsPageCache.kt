/*
 * Declares a Cache contract mapping string keys to ProductsPage entries.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.ProductsPage

interface ProductsPageCache : Cache<String, ProductsPage>
