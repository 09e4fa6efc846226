/*
 * Binds InboxPageDao to MemoryCache keyed by String and passes capacity straight through.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.MemoryCache
import com.elnetec.data.memory.entity.InboxPage

class InboxPageCache(capacity: Int) : MemoryCache<String, InboxPage>(capacity), InboxPageDao
