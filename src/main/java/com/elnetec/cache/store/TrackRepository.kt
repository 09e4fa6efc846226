/*
 * Database-backed cache of Track entities keyed by string id, with the row lookup written as a
 * query.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Track
import com.elnetec.data.memory.entity.Track_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

internal class TrackRepository : AbstractDbCache<String, Track>(Track::class), TrackStore {
    /**
     * Yields null when no Track row has the given id.
     */
    override fun get(key: String): Track? =
        (select from Track::class where (Track_Table.id eq key)).querySingle()
}
