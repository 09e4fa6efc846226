/*
 * Database-backed cache of DownloadedMedia rows, where AbstractDbCache supplies the common
 * operations and this class adds only the lookup by key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.DownloadedMedia
import com.elnetec.data.memory.entity.DownloadedMedia_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class DownloadedMediaDaoImpl : AbstractDbCache<String, DownloadedMedia>(DownloadedMedia::class), DownloadedMediaDao {

    /**
     * Here the key is the media URI, matched against the mediaUri column rather than an id, and a
     * URI with no stored row yields null.
     */
    override fun get(key: String): DownloadedMedia? = key.let { uri ->
        (select
            from DownloadedMedia::class
            where (DownloadedMedia_Table.mediaUri eq uri))
            .querySingle()
    }
}
