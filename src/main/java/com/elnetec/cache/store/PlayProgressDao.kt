/*
 * Stores play progress in the database, keyed by audiobook id, and implements PlayProgressStore on
 * top of AbstractDbCache. It adds two queries: a keyed lookup and a filter on sync state.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.data.memory.entity.PlayProgress_Table
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class PlayProgressDao : AbstractDbCache<String, PlayProgress>(PlayProgress::class), PlayProgressStore {

    /**
     * Returns every row whose syncState equals the argument, or an empty list when none match.
     */
    override fun getBySyncState(syncState: SyncState): List<PlayProgress> =
        (select from PlayProgress::class where (PlayProgress_Table.syncState eq syncState)).queryList()

    /**
     * The key is an audiobook id, and the result is null when that audiobook has no stored
     * progress.
     */
    override fun get(key: String): PlayProgress? = key.let { id ->
        (select
            from PlayProgress::class
            where (PlayProgress_Table.audiobookId eq id))
            .querySingle()
    }
}
