/*
 * Specialises the SingleCache contract to Screen, distinct from ScreenStore.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.Screen

interface ScreenSyncStore : SingleCache<Screen>
