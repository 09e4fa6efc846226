/*
 * Declares a SingleCache contract that holds one RecentlyPlayed value.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.RecentlyPlayed

interface RecentlyPlayedCache2 : SingleCache<RecentlyPlayed>
