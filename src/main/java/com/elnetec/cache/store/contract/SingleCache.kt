package com.elnetec.cache.store.contract

interface SingleCache<V> {
    /**
     * Replaces stored value: deletes it, then stores the new one.
     */
    fun set(value: V, sync: Boolean = false) {
        // Delete must come first; deleting after put would also remove the new value.
        delete()
        put(value, sync)
    }

    /**
     * Stores value with optional synchronous flag (db operations only).
     */
    fun put(value: V, sync: Boolean = false)

    /**
     * Deletes stored value
     */
    fun delete()

    /**
     * Returns stored value
     */
    fun get(): V?
}
