package com.elnetec.repository

import com.elnetec.data.memory.entity.Ratings
import j.b.Single

interface RatingsSource {

    /**
     * Returns ratings; forceRefresh skips storage and always asks the network.
     */
    fun getRatings(forceRefresh: Boolean): Single<Ratings>

}
