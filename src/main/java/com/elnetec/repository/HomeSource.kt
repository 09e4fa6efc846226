package com.elnetec.repository

import com.elnetec.data.memory.entity.Home
import j.b.Single

interface HomeSource {

    /**
     * Returns home content for homeRel; forceRefresh requests fresh data instead of stored data.
     */
    fun getHome(forceRefresh: Boolean, homeRel: String): Single<Home>

}
