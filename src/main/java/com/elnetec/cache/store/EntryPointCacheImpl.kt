/*
 * Backs the EntryPoint single-value cache with AbstractDbSingle and adds nothing.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbSingle
import com.elnetec.data.memory.entity.EntryPoint

class EntryPointCacheImpl : EntryPointCache, AbstractDbSingle<EntryPoint>(EntryPoint::class)
