/*
 * Declares fetching Home, given a force-refresh flag and a nullable homeRel.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Home
import io.reactivex.Single

interface HomeSource {

    fun getHome(forceRefresh: Boolean, homeRel: String?): Single<Home>

}
