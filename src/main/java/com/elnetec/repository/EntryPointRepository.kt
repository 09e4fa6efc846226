/*
 * Returns the EntryPoint from its cache when that yields a non-empty Maybe, and otherwise from the
 * session API; a forced refresh skips the cache.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.EntryPointCache
import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.network.api.SessionRepository
import io.reactivex.Maybe
import io.reactivex.Single

class EntryPointRepository(
        private val authApiService: SessionRepository,
        private val entryPointStore: EntryPointCache
) : EntryPointSource {

    override fun getEntryPoint(forceRefresh: Boolean): Single<EntryPoint> {
        return if (forceRefresh) remote
        else local.switchIfEmpty(remote)
    }

    private val local: Maybe<EntryPoint>
        get() = entryPointStore.get().toMaybe()

    /**
     * Each successful API result is set into the cache, so later non-forced calls can read it from
     * there.
     */
    private val remote: Single<EntryPoint>
        get() = authApiService.getEntryPoint()
                .doOnSuccess { entryPointStore.set(it) }
}
