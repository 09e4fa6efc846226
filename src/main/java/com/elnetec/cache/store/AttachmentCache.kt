/*
 * Database-backed Attachment cache keyed by String id: AbstractDbCache is typed for Attachment,
 * and only single-item lookup is overridden, as a DBFlow select on the id column.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.Attachment_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class AttachmentCache : AbstractDbCache<String, Attachment>(Attachment::class), AttachmentDao {
    /**
     * Matches the key against Attachment_Table.id; querySingle returns null when no row matches.
     */
    override fun get(key: String): Attachment? = (select
            from Attachment::class
            where (Attachment_Table.id eq key)
            ).querySingle()
}
