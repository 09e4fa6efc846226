/*
 * Binds AppConfigStore to MemorySingle typed for AppConfig, adding no members of its own.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemorySingle
import com.elnetec.data.memory.entity.AppConfig

class AppConfigCache : MemorySingle<AppConfig>(), AppConfigStore
