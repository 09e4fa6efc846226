/*
 * Declares a single-value cache contract for ContentLangs, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.cache.store.contract.SingleCache

interface ContentLangsStore : SingleCache<ContentLangs>
