/*
 * Stores AudioFiles groups in the database under a string id, and saving a group replaces any
 * earlier row under that key.
 */
package com.elnetec.cache.store

import com.elnetec.data.database.Db
import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.AudioFiles_Table
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class AudioFilesRepository : AbstractDbCache<String, AudioFiles>(AudioFiles::class), AudioFilesStore {

    // Replaces the stored entry and links its audio files to it, all in one transaction
    override fun put(key: String, value: AudioFiles, notify: Boolean) {
        // beginTransactionAsync runs the work in the background, so put returns before the row is
        // written or visible.
        FlowManager.getDatabase(Db::class.java).beginTransactionAsync { databaseWrapper ->
            val existing = get(key)
            existing?.delete(databaseWrapper)
            // Each child item gets its reference back to the group before saving, and a null items
            // list is skipped.
            value.items?.forEach { it.fkAudioFiles = value }
            // Saving through databaseWrapper keeps this write in the delete's transaction.
            value.save(databaseWrapper)
        }.execute()
    }

    override fun get(key: String): AudioFiles? =
        (select from AudioFiles::class where (AudioFiles_Table.id eq key)).querySingle()

}
