/*
 * Turns a polled position whose in-item progress is exactly zero into an empty Optional, so the
 * position is dropped before it is stored.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.ItemIndexAndProgressInMs
import com.elnetec.util.Optional
import com.elnetec.util.empty as emptyOptional
import com.elnetec.util.orNull
import io.reactivex.functions.Function

internal object EmptyStartFilter : Function<Optional<ItemIndexAndProgressInMs>, Optional<ItemIndexAndProgressInMs>> {
    /**
     * An empty input stays empty, because null never equals 0.
     */
    override fun apply(it: Optional<ItemIndexAndProgressInMs>): Optional<ItemIndexAndProgressInMs> =
        if (it.orNull()?.itemProgressInMs == 0) emptyOptional() else it
}
