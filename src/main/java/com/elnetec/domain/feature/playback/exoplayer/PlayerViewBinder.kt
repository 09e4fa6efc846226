package com.elnetec.domain.feature.playback.exoplayer

import com.google.android.exoplayer2.ui.PlayerView

/**
 * observePlaying may return null, and both view methods accept a null PlayerView.
 */
interface PlayerViewBinder {

    fun observePlaying(): j.b.k_2<Boolean>?

    fun attachPlayerView(playerView: PlayerView?)

    fun showPlayerView(playerView: PlayerView?, audiobookGuid: String?)
}
