/*
 * Stores packs in the DBFlow database, keyed by id and optional type. Reads filter by id, and also
 * by type when the key has one. Writes replace the matching row inside one asynchronous
 * transaction. Reviews are linked back to the pack, a join row and the product are saved for each
 * containing product, and the pack itself is saved last.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Pack_Product
import com.elnetec.data.memory.entity.Pack_Table
import com.elnetec.data.database.Db
import com.elnetec.cache.store2.AbstractDbCache
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class PackStoreImpl : AbstractDbCache<PackKey, Pack>(Pack::class), PackStore {

    /**
     * With a null type, packs of any type with that id match and querySingle returns only the
     * first; for example, PackKey("a", null) matches id a whatever its type.
     */
    override fun get(key: PackKey): Pack? = if (key.type == null) {
        (select
                from Pack::class
                where (Pack_Table.id eq key.id))
                .querySingle()
    } else {
        (select
                from Pack::class
                where (Pack_Table.id eq key.id)
                and (Pack_Table.type eq key.type))
                .querySingle()
    }

    override fun put(key: PackKey, value: Pack, isOfflineContent: Boolean) {
        (FlowManager.getDatabase(Db::class.java)).beginTransactionAsync { db ->
            get(key)?.delete(db)
            // Reviews get this pack as their foreign key before saving, and a null review list is
            // skipped.
            value.reviews?.forEach {
                it.fkPack = value
            }
            // Each containing product yields one Pack_Product join row plus a save of the product
            // itself.
            value.containedIn.forEach {
                val xref = Pack_Product()
                xref.pack = value
                xref.product = it
                xref.save(db)
                it.save(db)
            }
            value.save(db)
        }.execute()
    }

}
