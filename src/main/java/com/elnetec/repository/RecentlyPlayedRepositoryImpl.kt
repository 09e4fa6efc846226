/*
 * Loads the recently played list, straight from the API when remote is true and cache-first
 * otherwise. Each API success first writes every item into the product store keyed by its id, then
 * replaces the cached list.
 */
package com.elnetec.repository

import com.elnetec.cache.store.ProductDao
import com.elnetec.cache.store.RecentlyPlayedCache2
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.memory.entity.RecentlyPlayed
import com.elnetec.bundle.toMaybe
import io.reactivex.Maybe
import io.reactivex.Single

class RecentlyPlayedRepositoryImpl(
    private val mainApiService: ContentRepository,
    private val productStore: ProductDao,
    private val recentlyPlayedStore: RecentlyPlayedCache2
) : RecentlyPlayedSource {

    private fun getLocalRecentlyPlayed(): Maybe<RecentlyPlayed> =
        recentlyPlayedStore.get()
            .toMaybe()

    private fun getRemoteRecentlyPlayed(remote: Boolean): Single<RecentlyPlayed> =
        mainApiService.getRecentlyPlayed(remote)
            .doOnSuccess { resp ->
                productStore.putAll(resp.items.map { it.id to it })
                // This runs after putAll. If storing the products throws, the cached list keeps
                // its old value and the subscriber gets the error instead of the response.
                recentlyPlayedStore.set(resp)
            }

    override fun getRecentlyPlayed(remote: Boolean): Single<RecentlyPlayed> =
        if (remote) getRemoteRecentlyPlayed(remote = true)
        else getLocalRecentlyPlayed().switchIfEmpty(getRemoteRecentlyPlayed(remote = false))

}
