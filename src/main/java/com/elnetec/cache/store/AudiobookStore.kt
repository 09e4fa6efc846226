/*
 * Cache contract for Audiobook entities looked up by a string key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Audiobook

interface AudiobookStore : Cache<String, Audiobook>
