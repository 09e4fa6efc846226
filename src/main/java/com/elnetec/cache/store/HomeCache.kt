/*
 * Binds HomeStore to MemorySingle typed for Home, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemorySingle
import com.elnetec.data.memory.entity.Home

class HomeCache : MemorySingle<Home>(), HomeStore
