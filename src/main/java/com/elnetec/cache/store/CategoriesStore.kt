/*
 * Declares a single-value cache contract for Categories, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Categories
import com.elnetec.cache.store.contract.SingleCache

interface CategoriesStore : SingleCache<Categories>
