/*
 * Defines a keyed cache whose Rx methods wrap the blocking get, put and delete, so implementers
 * write only the synchronous methods.
 */
package com.elnetec.cache.store.contract

import com.elnetec.util.Optional
import com.elnetec.util.ofNullable as toOptional
import io.reactivex.Completable
import io.reactivex.Single

interface Cache<in K, V : Any> {
    fun get(key: K): V?
    fun getAll(): List<V>
    fun put(key: K, value: V, sync: Boolean = false)
    fun putAll(keysAndValues: List<Pair<K, V>>)
    fun delete(key: K): Boolean
    fun deleteAll()

    /**
     * Single.just calls get when rxGet is called, not on subscription, so the read happens on the
     * caller's thread.
     */
    fun rxGet(key: K): Single<Optional<V>> {
        return Single.just(get(key).toOptional())
    }

    fun rxGetAll(): Single<List<V>> {
        return Single.just(getAll())
    }

    /**
     * Writes with sync = true inside fromCallable, so the put runs on subscription and completion
     * means the write has returned.
     */
    fun rxPut(key: K, value: V): Completable {
        return Completable.fromCallable { put(key, value, true) }
    }

    fun rxDelete(key: K): Completable {
        return Completable.fromCallable { delete(key) }
    }

    fun rxDeleteAll(): Completable {
        return Completable.fromCallable { deleteAll() }
    }
}
