/*
 * Database-backed cache of Media entities keyed by string id, with the row lookup written as a
 * query.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Media
import com.elnetec.data.memory.entity.Media_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

internal class MediaRepository : AbstractDbCache<String, Media>(Media::class), MediaStore {
    /**
     * Yields null when no Media row has the given id.
     */
    override fun get(key: String): Media? =
        (select from Media::class where (Media_Table.id eq key)).querySingle()
}
