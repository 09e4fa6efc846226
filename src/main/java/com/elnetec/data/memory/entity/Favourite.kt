/*
 * Records a product as a favourite in a DBFlow table keyed by product id, so each product has at
 * most one row, along with a creation time and the sync state that Syncable requires.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.cache.store2.Syncable
import com.elnetec.data.database.Db
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

/**
 * createdAt defaults to the time the instance is constructed, not the time it is saved, and
 * syncState defaults to SYNCED.
 */
@Table(database = Db::class, name = Favourite.TABLE_NAME)
class Favourite (
        @PrimaryKey @Column var productId: String = "",
        @Column var createdAt: Date = Date(),
        @Column override var syncState: SyncState = SyncState.SYNCED
): BaseModel(), Syncable {
    companion object {
        const val TABLE_NAME = "Favourite"
        const val PRODUCT_ID = "productId"
        const val CREATED_AT = "createdAt"
        const val SYNC_STATE = "syncState"
    }
}
