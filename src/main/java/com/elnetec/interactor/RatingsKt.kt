/*
 * Extension that wraps the refresh flag in GetRatingsParam and returns the execute result.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Ratings
import io.reactivex.Single

fun RatingsFetcher.get(forceRefresh: Boolean): Single<Ratings> {
    return execute(GetRatingsParam(forceRefresh))
}
