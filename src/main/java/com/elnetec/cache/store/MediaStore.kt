package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Media

/**
 * Keyed by the Media id string that MediaRepository queries on.
 */
interface MediaStore : Cache<String, Media>
