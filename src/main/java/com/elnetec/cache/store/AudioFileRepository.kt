/*
 * Database-backed cache of AudioFile entities keyed by string id, where the only query written
 * here is the single-row lookup.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.AudioFile
import com.elnetec.data.memory.entity.AudioFile_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class AudioFileRepository :
    AbstractDbCache<String, AudioFile>(AudioFile::class), AudioFileDao {

    /**
     * Returns null when no AudioFile row has this id, because querySingle finds nothing.
     */
    override fun get(key: String): AudioFile? =
        (select from AudioFile::class where (AudioFile_Table.id eq key)).querySingle()
}
