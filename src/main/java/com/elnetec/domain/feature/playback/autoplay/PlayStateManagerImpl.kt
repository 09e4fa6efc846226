/*
 * Keeps the current legacy playback state in a behavior relay seeded with STOPPED, so
 * getPlaybackState has a value from the start, and exposes it as deduplicated streams of the state
 * itself and of whether it is STARTED.
 */
package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class PlayStateManagerImpl : PlayStateManager {

    private val playStateRelay = BehaviorRelay.createDefault(LegacyPlaybackState.STOPPED)
    private val playStateObs: Observable<LegacyPlaybackState> = playStateRelay.distinctUntilChanged()
    /**
     * Emits only on entering or leaving STARTED; a change from PAUSED to STOPPED emits nothing.
     */
    private val startedObservable = playStateObs
        .map { it == LegacyPlaybackState.STARTED }
        .distinctUntilChanged()

    override fun observePlaybackState(): Observable<LegacyPlaybackState> = playStateObs

    override fun getPlaybackState(): LegacyPlaybackState = playStateRelay.value!!

    override fun observeStarted(): Observable<Boolean> = startedObservable

    override fun setPlaybackState(value: LegacyPlaybackState) {
        playStateRelay.accept(value)
    }
}
