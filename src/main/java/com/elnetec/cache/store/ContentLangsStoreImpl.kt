/*
 * Implements ContentLangsStore entirely through the MemorySingle base, adding nothing of its own.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.cache.store2.MemorySingle

class ContentLangsStoreImpl : MemorySingle<ContentLangs>(), ContentLangsStore
