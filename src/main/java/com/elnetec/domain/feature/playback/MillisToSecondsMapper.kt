/*
 * Keys positions by whole seconds using integer division: 1999 ms gives 1, and 2000 ms gives 2.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.ItemIndexAndProgressInMs
import io.reactivex.functions.Function

internal object MillisToSecondsMapper : Function<ItemIndexAndProgressInMs, Int> {
    override fun apply(it: ItemIndexAndProgressInMs): Int = it.itemProgressInMs / 1000
}
