/*
 * Database-backed Favourite cache keyed by product id and built on AbstractDbCache. It adds two
 * DBFlow queries: one fetches all favourites in a given SyncState, and one looks up a favourite by
 * product.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Favourite
import com.elnetec.data.memory.entity.Favourite_Table
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class FavouriteCache : AbstractDbCache<String, Favourite>(Favourite::class), FavouriteDao {
    /**
     * Matches the stored syncState column against the argument and returns an empty list when
     * nothing matches.
     */
    override fun getBySyncState(syncState: SyncState): List<Favourite> =
        (select
                from Favourite::class
                where (Favourite_Table.syncState eq syncState)
                ).queryList()

    /**
     * The key is compared with Favourite_Table.productId, not a Favourite id, so callers pass a
     * product id; null means no row matched.
     */
    override fun get(key: String): Favourite? = (select
            from Favourite::class
            where (Favourite_Table.productId eq key)
            ).querySingle()
}
