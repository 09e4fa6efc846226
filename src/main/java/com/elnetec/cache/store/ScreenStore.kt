/*
 * Specialises the SingleCache contract to Screen so callers can depend on it.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.Screen

interface ScreenStore : SingleCache<Screen>
