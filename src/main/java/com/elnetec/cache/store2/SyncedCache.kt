/*
 * Extends Cache with queries by SyncState; implementers supply getBySyncState, and the other
 * helpers build on it or on getAll.
 */
package com.elnetec.cache.store2

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.enums.SyncState

interface SyncedCache<K, V : Syncable> : Cache<K, V> {

    fun getSynced() = getBySyncState(SyncState.SYNCED)
    fun putSynced(key: K, value: V) {
        value.syncState = SyncState.SYNCED
        // Uses put's default sync = false, so a database-backed cache may save asynchronously.
        put(key, value)
    }

    fun getRemoved() = getBySyncState(SyncState.UNSYNCED_REMOVED)

    /**
     * Every entry not yet matching the server: updated and removed ones.
     */
    val unsynced: List<V>
        get() = getAll().filter { it.syncState != SyncState.SYNCED }

    fun getBySyncState(syncState: SyncState): List<V>
}
