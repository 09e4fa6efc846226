/*
 * Holds entries in an Android LruCache, which evicts the least recently used entries beyond size;
 * the sync flag has no effect here.
 */
package com.elnetec.cache.store2

import android.util.LruCache
import com.elnetec.cache.store.contract.Cache

abstract class MemoryCache<K, V : Any>(size: Int) : Cache<K, V> {
    private val cache = LruCache<K, V>(size)

    override fun deleteAll() = cache.evictAll()

    /**
     * remove returns the old value, so this is false when the key was absent.
     */
    override fun delete(key: K): Boolean = cache.remove(key) != null

    override fun putAll(keysAndValues: List<Pair<K, V>>) =
            keysAndValues.forEach { (key, value) -> put(key, value) }

    override fun get(key: K): V? = cache.get(key)

    /**
     * snapshot copies the map, so the list doesn't follow later changes.
     */
    override fun getAll(): List<V> = cache.snapshot().values.toList()

    override fun put(key: K, value: V, sync: Boolean) {
        cache.put(key, value)
    }
}
