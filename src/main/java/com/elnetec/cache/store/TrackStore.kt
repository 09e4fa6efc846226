/*
 * Cache contract for Track entities looked up by a string key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Track

interface TrackStore : Cache<String, Track>
