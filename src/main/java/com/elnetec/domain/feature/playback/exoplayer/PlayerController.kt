package com.elnetec.domain.feature.playback.exoplayer

import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.request.PlaybackSource
import io.reactivex.Observable

/**
 * Player abstraction. The observe functions deliver events over time, plain properties read
 * current values, and the methods issue commands.
 */
interface PlayerController {

    var playWhenReady: Boolean

    var volume: Float

    val audioSessionId: Int

    val isStreaming: Boolean

    val currentPosition: Int

    fun setSkipSilenceEnabled(enabled: Boolean)

    fun load(playRequest: PlaybackSource)

    fun setPlaybackSpeed(speed: Float)

    fun seekTo(positionMillis: Int)

    fun observeBuffering(): Observable<Boolean>

    fun observePaused(): Observable<Unit>

    fun observeAudioSessionId(): Observable<Int>

    fun observeEnded(): Observable<Unit>

    fun observeError(): Observable<PlayerException>
}
