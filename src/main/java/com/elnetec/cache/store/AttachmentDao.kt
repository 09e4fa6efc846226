/*
 * Specialises the Cache contract to Attachment values keyed by String.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.Attachment

interface AttachmentDao : Cache<String, Attachment>
