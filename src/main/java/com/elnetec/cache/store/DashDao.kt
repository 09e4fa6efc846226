/*
 * Cache contract for Dash entities, addressed by a String key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Dash

interface DashDao : Cache<String, Dash>
