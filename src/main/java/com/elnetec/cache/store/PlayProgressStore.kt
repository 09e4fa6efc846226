/*
 * Declares a SyncedCache of PlayProgress keyed by string, adding nothing.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.cache.store2.SyncedCache

interface PlayProgressStore : SyncedCache<String, PlayProgress>
