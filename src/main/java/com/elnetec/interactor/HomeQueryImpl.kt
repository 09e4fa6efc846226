/*
 * Loads home data after waiting for the attribution campaign, passing forceRefresh and the
 * campaign or null to HomeSource.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Home
import com.elnetec.repository.HomeSource
import com.elnetec.analytics.AttributionTracker
import com.elnetec.util.orNull
import io.reactivex.Single

class HomeQueryImpl(
    private val homeRepository: HomeSource,
    private val appsFlyerWrapper: AttributionTracker
) : HomeListQuery {
    override fun execute(param: GetHomeParam) : Single<Home> {
        // The home request starts only after observeCampaign emits; an error there fails the whole
        // query.
        return appsFlyerWrapper.observeCampaign().flatMap {
            homeRepository.getHome(param.forceRefresh, it.orNull())
        }
    }
}
