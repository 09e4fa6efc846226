/*
 * Keeps the value in a field; sync is ignored, and get returns null until put or after delete.
 */
package com.elnetec.cache.store2

import com.elnetec.cache.store.contract.SingleCache

abstract class MemorySingle<V> : SingleCache<V> {
    private var value: V? = null

    override fun put(value: V, sync: Boolean) {
        this.value = value
    }

    override fun delete() {
        value = null
    }

    override fun get(): V? {
        return value
    }
}
