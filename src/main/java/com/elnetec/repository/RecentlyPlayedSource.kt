package com.elnetec.repository

import com.elnetec.data.memory.entity.RecentlyPlayed
import io.reactivex.Single

/**
 * Declares fetching RecentlyPlayed as a Single, with a force-refresh flag.
 */
interface RecentlyPlayedSource {

    fun getRecentlyPlayed(forceRefresh: Boolean): Single<RecentlyPlayed>

}
