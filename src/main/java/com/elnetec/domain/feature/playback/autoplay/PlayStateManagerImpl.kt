package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.PlayState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class PlayStateManagerImpl : PlayStateManager {

    /**
     * Created with a default and given only non-null values, so playbackState always has a value.
     */
    private val playStateRelay = BehaviorRelay.createDefault(PlayState.STOPPED)
    override val playStateObs: Observable<PlayState> = playStateRelay.distinctUntilChanged()
    /**
     * Emits only on transitions into or out of STARTED. PAUSED to STOPPED emits nothing.
     */
    private val startedObservable = playStateObs
        .map { it == PlayState.STARTED }
        .distinctUntilChanged()

    override val playbackState: PlayState
        get() = playStateRelay.value!!

    override fun observeStarted(): Observable<Boolean> = startedObservable

    override fun setPlaybackState(value: PlayState) {
        playStateRelay.accept(value)
    }
}
