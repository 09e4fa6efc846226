/*
 * Stores playback time records in the database, keyed by a pair of audiobook id and start time. It
 * extends AbstractDbCache with a lookup on that composite key and a filter on sync state.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.PlaybackTime
import com.elnetec.data.memory.entity.PlaybackTime_Table
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class PlaybackTimeDaoImpl : AbstractDbCache<Pair<String, Int>, PlaybackTime>(PlaybackTime::class),
    PlaybackTimeDao {

    /**
     * Lists all rows in the given sync state, and gives an empty list when there are none.
     */
    override fun getBySyncState(syncState: SyncState): List<PlaybackTime> =
        (select from PlaybackTime::class where (PlaybackTime_Table.syncState eq syncState)).queryList()

    /**
     * Both columns must match: the key ("b1", 90) finds only the row with audiobookId b1 and
     * startedAtInS 90, so several records for one audiobook stay separate entries.
     */
    override fun get(key: Pair<String, Int>): PlaybackTime? =
        (select
            from PlaybackTime::class
            where (PlaybackTime_Table.audiobookId eq key.first)
            and (PlaybackTime_Table.startedAtInS eq key.second))
            .querySingle()
}
