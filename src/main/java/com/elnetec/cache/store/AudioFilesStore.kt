/*
 * Cache contract for AudioFiles groups looked up by a string key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.AudioFiles

interface AudioFilesStore : Cache<String, AudioFiles>
