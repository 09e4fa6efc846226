/*
 * Contract for starting attribution with the App and for reading the campaign.
 */
package com.elnetec.analytics

import com.elnetec.App
import com.elnetec.util.Optional
import io.reactivex.Single

interface AttributionTracker {
    fun observeCampaign(): Single<Optional<String>>
    fun initialize(app: App)
}
