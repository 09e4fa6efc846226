/*
 * Specialises SyncedCache to Favourite values keyed by String.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.SyncedCache
import com.elnetec.data.memory.entity.Favourite

interface FavouriteDao : SyncedCache<String, Favourite>
