package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.ItemPosition
import com.elnetec.util.Optional
import com.elnetec.util.emptyOptional
import com.elnetec.util.orNull
import io.reactivex.functions.Function

/**
 * A reading of exactly 0 ms becomes empty, so it never overwrites the playlist position.
 */
internal object EmptyStartFilter : Function<Optional<ItemPosition>, Optional<ItemPosition>> {
    override fun apply(it: Optional<ItemPosition>): Optional<ItemPosition> =
        if (it.orNull()?.progressInMs == 0) emptyOptional() else it
}
