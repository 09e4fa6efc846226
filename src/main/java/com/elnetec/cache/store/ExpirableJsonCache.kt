/*
 * Declares a Cache contract mapping string keys to ExpirableJson entries.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.ExpirableJson

interface ExpirableJsonCache : Cache<String, ExpirableJson>
