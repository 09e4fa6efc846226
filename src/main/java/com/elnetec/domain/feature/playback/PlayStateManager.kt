package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.LegacyPlaybackState

/**
 * Holds the legacy playback state. Callers here read it synchronously.
 */
internal interface PlayStateManager {
    fun setPlaybackState(playbackState: LegacyPlaybackState)

    fun observePlaybackState(): j.b.k<LegacyPlaybackState>

    fun getPlaybackState(): LegacyPlaybackState

    fun observeStarted(): j.b.k<Boolean>
}
