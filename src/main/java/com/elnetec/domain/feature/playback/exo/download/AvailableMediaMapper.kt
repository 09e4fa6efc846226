/*
 * Wraps each resolved expiring URL in an ExpirableUrlSource so reactive chains can map to it
 * directly.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.download.info.ExpirableUrl
import io.reactivex.functions.Function

object AvailableMediaMapper : Function<ExpirableUrl, ExpirableUrlSource> {
    override fun apply(availableMedia: ExpirableUrl): ExpirableUrlSource =
        ExpirableUrlSource(availableMedia)
}
