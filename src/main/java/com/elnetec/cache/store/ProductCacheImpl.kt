/*
 * Serves Product rows through AbstractDbCache and exposes them under the ProductDao type.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.Product_Table
import com.raizlabs.android.dbflow.sql.language.SQLite

class ProductCacheImpl : ProductDao, AbstractDbCache<String, Product>(Product::class) {

    /**
     * Looks up by the id column and returns null when no product has that id.
     */
    override fun get(key: String): Product? {
        return SQLite.select().from(Product::class.java).where(Product_Table.id.eq(key)).querySingle()
    }
}
