/*
 * Declares a cache contract for Pack values keyed by PackKey, adding nothing.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Pack
import com.elnetec.cache.store.contract.Cache

interface PackStore : Cache<PackKey, Pack>
