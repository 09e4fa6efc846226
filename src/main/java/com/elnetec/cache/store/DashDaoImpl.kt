/*
 * Backs the Dash cache with a database table, inheriting the shared operations from
 * AbstractDbCache and supplying only the lookup by key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.Dash_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class DashDaoImpl : AbstractDbCache<String, Dash>(Dash::class), DashDao {

    /**
     * The key is matched against the id column, and the result is null when no stored Dash has
     * that id.
     */
    override fun get(key: String): Dash? = key.let { id ->
        (select
            from Dash::class
            where (Dash_Table.id eq id))
            .querySingle()
    }
}
