/*
 * Specialises the SingleCache contract to AppConfig so callers can depend on this interface alone.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.AppConfig

interface AppConfigStore : SingleCache<AppConfig>
