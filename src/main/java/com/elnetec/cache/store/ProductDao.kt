/*
 * Cache contract for Product entities, addressed by a String key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Product

interface ProductDao : Cache<String, Product>
