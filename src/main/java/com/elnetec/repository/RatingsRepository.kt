/*
 * Returns Ratings from the JSON cache entry named "ratings", falling back to the content API when
 * the cache yields nothing or a refresh is forced.
 */
package com.elnetec.repository

import com.elnetec.cache.store.JsonCache
import com.elnetec.data.memory.entity.Ratings
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class RatingsRepository(
        private val mainApiService: ContentRepository,
        private val universalDataStore: JsonCache
) : RatingsSource {

    override fun getRatings(forceRefresh: Boolean): Single<Ratings> {
        return if (forceRefresh) remote
        else local.switchIfEmpty(remote)
    }

    private val local: Maybe<Ratings>
        get() = universalDataStore.getMaybe("ratings", Ratings::class.java)

    private val remote: Single<Ratings>
        get() = mainApiService.getRatings()
                .doOnSuccess { universalDataStore.put("ratings", it, 30, TimeUnit.DAYS) }
}
