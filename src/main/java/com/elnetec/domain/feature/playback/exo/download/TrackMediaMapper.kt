/*
 * Wraps each resolved expiring URL in a TrackMedia so track lookups can map to it.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.download.info.ExpirableUrl
import io.reactivex.functions.Function

object TrackMediaMapper : Function<ExpirableUrl, TrackMedia> {
    override fun apply(expirableUrl: ExpirableUrl): TrackMedia =
        TrackMedia(expirableUrl)
}
