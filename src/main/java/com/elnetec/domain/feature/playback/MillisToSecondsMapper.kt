package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.ItemPosition
import io.reactivex.functions.Function

/**
 * Integer division to whole seconds: 2999 ms gives 2, 3000 ms gives 3.
 */
internal object MillisToSecondsMapper : Function<ItemPosition, Int> {
    override fun apply(it: ItemPosition): Int = it.progressInMs / 1000
}
