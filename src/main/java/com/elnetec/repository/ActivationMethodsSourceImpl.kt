/*
 * Serves activation methods from the JSON cache and falls back to ContentRepository when nothing
 * is cached, writing each successful API result back under the same key for fourteen days. A
 * forced refresh skips the cache read, passes the flag on to the API and still rewrites the entry.
 * A failed fetch writes nothing, and the error reaches the caller.
 */
package com.elnetec.repository

import com.elnetec.cache.store.JsonCache
import com.elnetec.data.memory.entity.ActivationMethods
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class ActivationMethodsSourceImpl(
    private val mainApiService: ContentRepository,
    private val universalDataStore: JsonCache
) : ActivationMethodsSource {

    /**
     * This is a getter, so each access builds a new Maybe. Its key must stay equal to the one
     * written in getRemote, or the cache never hits.
     */
    private val local get() = universalDataStore.getMaybe("activation_methods", ActivationMethods::class.java)

    private fun getRemote(forceRefresh: Boolean): Single<ActivationMethods> {
        return mainApiService.getActivationMethods(forceRefresh)
            .doOnSuccess { methods ->
                universalDataStore.put(
                    "activation_methods",
                    methods,
                    14L,
                    TimeUnit.DAYS
                )
            }
    }

    override fun getActivationMethods(forceRefresh: Boolean): Single<ActivationMethods> {
        return when {
            forceRefresh -> getRemote(true)
            else -> local.switchIfEmpty(getRemote(false))
        }
    }
}
