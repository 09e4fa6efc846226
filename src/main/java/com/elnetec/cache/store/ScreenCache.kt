/*
 * Binds ScreenStore to MemorySingle typed for Screen, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemorySingle
import com.elnetec.data.memory.entity.Screen

class ScreenCache : MemorySingle<Screen>(), ScreenStore
