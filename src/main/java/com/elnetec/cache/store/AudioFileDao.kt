/*
 * Specialises the Cache contract to AudioFile values keyed by String.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.AudioFile

interface AudioFileDao : Cache<String, AudioFile>
