/*
 * Passes the Categories class to AbstractDbSingle, adding no behavior of its own.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Categories
import com.elnetec.cache.store2.AbstractDbSingle

class CategoriesStoreImpl : AbstractDbSingle<Categories>(Categories::class), CategoriesStore
