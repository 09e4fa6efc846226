/*
 * Two-level object cache that puts an in-memory LRU of 100 entries in front of an
 * ExpirableJsonCache, which stores each value as Gson JSON with an optional expiry in epoch
 * milliseconds. put writes to both levels. get checks memory first, then falls back to the
 * persistent store and deserializes with the caller's class. Expired entries are dropped from both
 * levels, and live ones are put back into memory. clearAll empties both levels.
 */
package com.elnetec.cache.store

import android.util.LruCache
import com.elnetec.data.memory.entity.ExpirableJson
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elnetec.logging.AppLog
import timber.log.Timber
import java.util.concurrent.TimeUnit

class JsonCacheImpl(private val expirableJsonStore: ExpirableJsonCache, private val gson: Gson): JsonCache {

    /**
     * Pairs a value with its absolute expiry time in milliseconds; a null expireAt means the entry
     * never expires.
     */
    inner class Entry(private var key: String,
                      private var expireAt: Long?,
                      private val value: Any) {

        fun getValue() = value

        /**
         * An entry counts as expired only strictly after expireAt, so a read at exactly that
         * millisecond still succeeds.
         */
        val isExpired: Boolean
            get() = expireAt != null && System.currentTimeMillis() > expireAt!!

        fun toExpirableJson() = ExpirableJson(key, expireAt, gson.toJson(value))
    }

    /**
     * JSON that Gson cannot parse into c is logged and deleted from the persistent store, so later
     * reads do not retry it, and the read is reported as a miss.
     */
    private fun <V: Any> deserialize(json: ExpirableJson, c: Class<V>): Entry? = try {
        Entry(
                json.key,
                json.expireAtInMs,
                gson.fromJson(json.json, c)
        )
    } catch (e: JsonSyntaxException) {
        AppLog.e(e, "Error deserializing [class: $c] [version: 1868], deleting unusable entry...")
        // Timber logging happens only when at least one tree is planted.
        if (Timber.forest().size > 0) {
            Timber.e(e, "Error deserializing [class: $c] [version: 1868], deleting unusable entry...")
        }
        expirableJsonStore.delete(json.key)
        null
    }

    private val cache = LruCache<String, Entry>(100)

    override fun clearAll() {
        cache.evictAll()
        expirableJsonStore.deleteAll()
    }

    override fun <V : Any> put(key: String, value: V, time: Long?, unit: TimeUnit?) {
        // Expiry needs both time and unit; for example, 5 with MINUTES gives now plus 300000 ms,
        // while a null in either gives no expiry.
        val expireAt = if (time != null && unit != null) {
            System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(time, unit)
        } else {
            null
        }
        val entry = Entry(key, expireAt, value)
        cache.put(key, entry)
        expirableJsonStore.put(key, entry.toExpirableJson())
    }

    override fun <V: Any> get(key: String, clazz: Class<V>): V? {
        var entry: Entry? = cache[key]
        if (entry == null) {
            val json = expirableJsonStore.get(key)
            entry = if (json != null) deserialize(json, clazz) else null
        }
        var value: V? = null
        val e = entry
        if (e != null) {
            // An expired entry is removed from memory and from the persistent store, and get
            // returns null.
            if (e.isExpired) {
                cache.remove(key)
                expirableJsonStore.delete(key)
            } else {
                // Putting the entry back marks it most recently used and keeps an entry loaded
                // from disk in memory for later reads.
                cache.put(key, e)
                val ev = e.getValue()
                @Suppress("UNCHECKED_CAST")
                value = ev as? V
            }
        }
        return value
    }

}
