/*
 * Database-backed store of LegacyPlayedTime records keyed by an audiobook id and start second,
 * which can also list records by their sync state.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.LegacyPlayedTime
import com.elnetec.data.memory.entity.LegacyPlayedTime_Table
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

/**
 * Both parts of the pair must match for get to find a row, so key ("a", 30) misses a row for
 * audiobook "a" that started at 31.
 */
class LegacyPlayedTimeRepository : AbstractDbCache<Pair<String, Int>, LegacyPlayedTime>(LegacyPlayedTime::class),
    LegacyPlayedTimeStore {

    // The key is (audiobookId, startedAtInS)
    override fun get(key: Pair<String, Int>): LegacyPlayedTime? =
        (select
                from LegacyPlayedTime::class
                where (LegacyPlayedTime_Table.audiobookId eq key.first)
                and (LegacyPlayedTime_Table.startedAtInS eq key.second)).querySingle()

    /**
     * Returns every record whose syncState equals the argument, or an empty list when none match.
     */
    override fun getBySyncState(syncState: SyncState): List<LegacyPlayedTime> =
        (select
                from LegacyPlayedTime::class
                where (LegacyPlayedTime_Table.syncState eq syncState)).queryList()

}
