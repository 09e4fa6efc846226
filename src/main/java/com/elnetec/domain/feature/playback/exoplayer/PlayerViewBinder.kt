/*
 * Contract for showing a PlayerView for a given URL, hiding it, and emitting buffering state as an
 * Observable of Boolean.
 */
package com.elnetec.domain.feature.playback.exoplayer

import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.Observable

/**
 * Both view methods take a PlayerView.
 */
interface PlayerViewBinder {

    fun observeBuffering(): Observable<Boolean>

    fun hidePlayerView(playerView: PlayerView)

    fun showPlayerView(playerView: PlayerView, url: String)
}
