package com.elnetec.repository

import com.elnetec.data.memory.entity.Ratings
import io.reactivex.Single

/**
 * Declares fetching Ratings as a Single, with a force-refresh flag.
 */
interface RatingsSource {

    fun getRatings(forceRefresh: Boolean): Single<Ratings>

}
