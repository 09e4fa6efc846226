/*
 * Marks an entity carrying a mutable SyncState, which SyncedCache reads and sets.
 */
package com.elnetec.cache.store2

import com.elnetec.data.memory.entity.enums.SyncState

interface Syncable {
    var syncState: SyncState
}
