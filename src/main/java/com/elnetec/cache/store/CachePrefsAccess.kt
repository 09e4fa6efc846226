/*
 * Declares membership checks plus add and remove for string keys.
 */
package com.elnetec.cache.store

interface CachePrefsAccess {
    fun contains2(key: String): Boolean
    fun remove(key: String)
    fun add(key: String)
}
