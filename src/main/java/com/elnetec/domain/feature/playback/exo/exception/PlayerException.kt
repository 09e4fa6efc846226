/*
 * Sealed base, so a when over it can cover each subclass in this package.
 */
package com.elnetec.domain.feature.playback.exo.exception

import com.elnetec.domain.feature.playback.request.PlaybackSource

sealed class PlayerException : Exception() {
    abstract val playRequest: PlaybackSource
}
