/*
 * Stores audiobooks in the DBFlow database, keyed by id. Reads fetch a single row by id. Writes
 * run in one asynchronous transaction. A write first deletes any existing row for the key, then
 * points attachments and reviews back at the audiobook. It then saves a join row plus the related
 * entity for each author, category, publisher, lector and containing product, and finally saves
 * the audiobook itself.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.Audiobook_Author
import com.elnetec.data.memory.entity.Audiobook_Category
import com.elnetec.data.memory.entity.Audiobook_Lector
import com.elnetec.data.memory.entity.Audiobook_Product
import com.elnetec.data.memory.entity.Audiobook_Publisher
import com.elnetec.data.memory.entity.Audiobook_Table
import com.elnetec.data.database.Db
import com.elnetec.cache.store2.AbstractDbCache
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class AudiobookStoreImpl : AbstractDbCache<String, Audiobook>(Audiobook::class), AudiobookStore {

    /**
     * The key is matched only against the id column, and querySingle yields null when no row has
     * that id.
     */
    override fun get(key: String): Audiobook? =
            (select from Audiobook::class where (Audiobook_Table.id eq key)).querySingle()

    /**
     * Because the transaction is started asynchronously with execute(), put returns before the old
     * row is deleted and the new rows are written, so an immediate get may still see the previous
     * state.
     */
    override fun put(key: String, value: Audiobook, isOfflineContent: Boolean) {
        (FlowManager.getDatabase(Db::class.java)).beginTransactionAsync { db ->
            get(key)?.delete(db)
            // Setting the back-reference before saving makes each attachment and review point at
            // this audiobook, and a null list is simply skipped.
            value.attachments?.forEach { it.fkAudiobook = value }
            value.reviews?.forEach { it.fkAudiobook = value }
            // Each author gets its own join row pairing it with this audiobook, and the author is
            // saved too; for example, two authors write two join rows and two author rows.
            value.authors.forEach {
                val xref = Audiobook_Author()
                xref.audiobook = value
                xref.author = it
                xref.save(db)
                it.save(db)
            }
            // Categories, publishers, lectors and containing products follow the same
            // join-row-plus-entity pattern, all inside the same transaction.
            value.categories.forEach {
                val xref = Audiobook_Category()
                xref.audiobook = value
                xref.category = it
                xref.save(db)
                it.save(db)
            }
            value.publishers.forEach {
                val xref = Audiobook_Publisher()
                xref.audiobook = value
                xref.publisher = it
                xref.save(db)
                it.save(db)
            }
            value.lectors.forEach {
                val xref = Audiobook_Lector()
                xref.audiobook = value
                xref.lector = it
                xref.save(db)
                it.save(db)
            }
            value.containedIn.forEach {
                val xref = Audiobook_Product()
                xref.audiobook = value
                xref.product = it
                xref.save(db)
                it.save(db)
            }
            // The audiobook row is saved last, after every related row has been written.
            value.save(db)
        }.execute()
    }

}
