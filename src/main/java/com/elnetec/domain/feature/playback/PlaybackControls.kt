/*
 * Declares play, pause and stop controls plus streams of progress, started state and pending
 * recommendations per audiobook; it also extends WifiPauseListener.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.data.memory.entity.PendingRecommendations
import com.elnetec.playback.wifi.event.WifiPauseListener
import com.elnetec.util.Optional
import io.reactivex.Observable

interface PlaybackControls : WifiPauseListener {
    fun isReady(): Boolean

    fun play()

    fun pause()

    fun stop()

    fun observeProgress(): Observable<Pair<Int, Float>>

    fun observeStarted(): Observable<Boolean>

    fun observePendingRecommendations(audiobookId: String): Observable<Optional<PendingRecommendations>>
}
