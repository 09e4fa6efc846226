/*
 * Specialises the Cache contract to InboxPage values keyed by String.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.InboxPage

interface InboxPageDao : Cache<String, InboxPage>
