/*
 * Keeps ExpirableJson records through AbstractDbCache; only the lookup by key is written here.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.ExpirableJson
import com.elnetec.data.memory.entity.ExpirableJson_Table
import com.raizlabs.android.dbflow.sql.language.SQLite

class ExpirableJsonCacheImpl : AbstractDbCache<String, ExpirableJson>(ExpirableJson::class), ExpirableJsonCache {

    /**
     * Matches the key column exactly, and querySingle yields null when no row has that key.
     */
    override fun get(key: String): ExpirableJson? {
        return SQLite.select().from(ExpirableJson::class.java).where(ExpirableJson_Table.key.eq(key)).querySingle()
    }
}
