package com.elnetec.cache.store

import com.elnetec.cache.store2.SyncedCache
import com.elnetec.data.memory.entity.PlaybackTime

/** Keyed by audiobook id and playback start time in seconds. */
interface PlaybackTimeDao : SyncedCache<Pair<String, Int>, PlaybackTime>
