/*
 * Unwraps the Dash held in an Optional so a reactive chain can work on it.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.data.memory.entity.Dash
import com.elnetec.util.Optional
import io.reactivex.functions.Function

object DashExtractor : Function<Optional<Dash>, Dash> {
	override fun apply(it: Optional<Dash>): Dash = it.get()
}
