/*
 * Keeps one DBFlow model class as a single stored value: get reads one row, put saves with or
 * without waiting, and delete clears the table.
 */
package com.elnetec.cache.store2

import com.elnetec.cache.store.contract.SingleCache
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import kotlin.reflect.KClass

abstract class AbstractDbSingle<V : BaseModel>(private val clazz: KClass<V>) : SingleCache<V> {
    override fun get(): V? {
        return SQLite.select().from(clazz).querySingle()
    }

    override fun put(value: V, sync: Boolean) {
        if (sync) {
            value.save()
        } else {
            value.async().save()
        }
    }

    override fun delete() {
        // Deletes every row, not just the one get returns, so set's later put doesn't add to
        // leftover rows.
        SQLite.select().from(clazz).queryList().forEach { it.delete() }
    }
}
