/*
 * Fetches ratings by forwarding only the parameter's force-refresh flag to the ratings source and
 * returning its Single unchanged.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Ratings
import com.elnetec.repository.RatingsSource
import io.reactivex.Single

class RatingsFetcherImpl(private val ratingsRepository: RatingsSource) : RatingsFetcher {
    override fun execute(param: GetRatingsParam): Single<Ratings> {
        return ratingsRepository.getRatings(param.forceRefresh)
    }
}
