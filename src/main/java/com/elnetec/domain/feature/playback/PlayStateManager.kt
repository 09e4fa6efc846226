/*
 * Holds the legacy playback state. Callers set it, read it directly, or observe it and a started
 * flag.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import io.reactivex.Observable

interface PlayStateManager {
    fun setPlaybackState(playbackState: LegacyPlaybackState)

    fun observePlaybackState(): Observable<LegacyPlaybackState>

    fun getPlaybackState(): LegacyPlaybackState

    fun observeStarted(): Observable<Boolean>
}
