/*
 * Contract for a string-keyed cache of arbitrary objects with optional expiry. Implementations
 * supply clearAll, put and get, and getMaybe and getOptional build on get. getMaybe wraps a null
 * result as an empty Maybe, and getOptional wraps it in a Single of Optional.
 */
package com.elnetec.cache.store

import io.reactivex.Maybe
import io.reactivex.Single
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable as toOptional
import java.util.concurrent.TimeUnit

interface JsonCache {

    fun clearAll()

    fun <V: Any> put(key: String, value: V, time: Long?, unit: TimeUnit?)

    fun <V: Any> getMaybe(key: String, clazz: Class<V>): Maybe<V>
            = get(key, clazz)?.let {
        Maybe.just(it)
    } ?: Maybe.empty()

    fun <V: Any> get(key: String, clazz: Class<V>): V?

    fun <V: Any> getOptional(key: String, clazz: Class<V>): Single<Optional<V>> =
            Single.just(get(key, clazz).toOptional())
}
