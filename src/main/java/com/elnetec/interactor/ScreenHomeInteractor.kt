/*
 * Builds the home screen by first observing the attribution campaign, then, through flatMap,
 * calling ScreenSource.getScreen with forceRefresh and the campaign passed through orNull.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AttributionTracker
import com.elnetec.repository.ScreenSource
import com.elnetec.util.orNull

class ScreenHomeInteractor(
    private val screenHomeRepository: ScreenSource,
    private val appsFlyerWrapper: AttributionTracker
) : ScreenCatalogUseCase {

    override fun execute(param: GetScreenHomeParam) =
        appsFlyerWrapper.observeCampaign().flatMap { campaign ->
            screenHomeRepository.getScreen(param.forceRefresh, campaign.orNull())
        }
}
