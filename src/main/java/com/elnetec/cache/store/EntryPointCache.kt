/*
 * Declares a SingleCache contract that holds one EntryPoint value.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.EntryPoint

interface EntryPointCache : SingleCache<EntryPoint>
