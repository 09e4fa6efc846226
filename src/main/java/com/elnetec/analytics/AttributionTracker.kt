package com.elnetec.analytics

import com.elnetec.App
import com.elnetec.util.Optional
import j.b.q_2

/**
 * Exposes the attribution campaign and starts attribution tracking.
 */
interface AttributionTracker {
    /**
     * The value is empty when no campaign is known.
     */
    fun observeCampaign(): q_2<Optional<String>>
    fun initialize(app: App)
}
