/*
 * Specialises the SingleCache contract to Home so callers can depend on this interface.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.Home

interface HomeStore : SingleCache<Home>
