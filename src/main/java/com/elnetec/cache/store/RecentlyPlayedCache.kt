/*
 * Binds RecentlyPlayedCache2 to MemorySingle typed for RecentlyPlayed, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemorySingle
import com.elnetec.data.memory.entity.RecentlyPlayed

class RecentlyPlayedCache : MemorySingle<RecentlyPlayed>(), RecentlyPlayedCache2
