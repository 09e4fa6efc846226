/*
 * Maps each PlayerState to whether it counts as started, which feeds the controller's tracking
 * switch.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.PlayerState
import io.reactivex.functions.Function

internal object StartedStateFilter : Function<PlayerState, Boolean> {
    override fun apply(it: PlayerState): Boolean = it.isStarted()
}
