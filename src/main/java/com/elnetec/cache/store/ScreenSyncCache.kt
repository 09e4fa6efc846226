/*
 * Binds ScreenSyncStore to MemorySingle typed for Screen, separate from ScreenCache's instance.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemorySingle
import com.elnetec.data.memory.entity.Screen

class ScreenSyncCache : MemorySingle<Screen>(), ScreenSyncStore
