/*
 * Stores track lists in the DBFlow database, keyed by id. Writes delete the existing row for the
 * key, link each item back to the list and save it, all in one asynchronous transaction.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Tracks
import com.elnetec.data.memory.entity.Tracks_Table
import com.elnetec.data.database.Db
import com.elnetec.cache.store2.AbstractDbCache
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class TracksStoreImpl : AbstractDbCache<String, Tracks>(Tracks::class), TracksStore {

    override fun get(key: String): Tracks? = (select
        from Tracks::class
        where (Tracks_Table.id eq key))
        .querySingle()

    /**
     * The transaction is started asynchronously with execute(), so put returns before the delete
     * and save complete.
     */
    override fun put(key: String, value: Tracks, isOfflineContent: Boolean) {
        (FlowManager.getDatabase(Db::class.java)).beginTransactionAsync { db ->
            get(key)?.delete(db)
            // Each item gets this Tracks as its foreign key before the save, and a null items list
            // is skipped.
            value.items?.forEach {
                it.fkTracks = value
            }
            value.save(db)
        }.execute()
    }

}
