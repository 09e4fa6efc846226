/*
 * Backs the Cache contract with a DBFlow table for one model class, where each row is a BaseModel
 * that saves and deletes itself. Keys matter only to get, which subclasses supply, and writes are
 * asynchronous unless sync is set.
 */
package com.elnetec.cache.store2

import com.elnetec.data.database.Db
import com.elnetec.cache.store.contract.Cache
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction
import kotlin.reflect.KClass

abstract class AbstractDbCache<K, V : BaseModel>(private val clazz: KClass<V>) : Cache<K, V> {

    override fun deleteAll() {
        // Clears the whole table for the model class, whatever the keys.
        Delete.table(clazz.java)
    }

    /**
     * Finds the row with the subclass's get and deletes it; returns false when no row matches the
     * key.
     */
    override fun delete(key: K): Boolean = get(key)?.delete() ?: false

    override fun putAll(keysAndValues: List<Pair<K, V>>) {
        // Keys are dropped; which row each model writes to is left to the model itself.
        val list = keysAndValues.map { it.second }
        val transaction = FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(clazz.java))
                .addAll(list)
                .build()
        // Runs as an async transaction, so putAll returns before the rows are stored.
        FlowManager.getDatabase(Db::class.java).beginTransactionAsync(transaction).execute()
    }

    override fun getAll(): List<V> {
        return SQLite.select().from(clazz).queryList()
    }

    override fun put(key: K, value: V, sync: Boolean) {
        if (sync) {
            value.save()
        } else {
            value.async().save()
        }
    }
}
