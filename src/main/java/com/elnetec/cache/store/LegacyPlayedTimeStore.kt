/*
 * Synced cache contract for LegacyPlayedTime records with a pair key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.SyncedCache
import com.elnetec.data.memory.entity.LegacyPlayedTime

interface LegacyPlayedTimeStore : SyncedCache<Pair<String, Int>, LegacyPlayedTime>
