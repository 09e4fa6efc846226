/*
 * Defines what a concrete player offers: preparing, volume, seeking within the playlist, play,
 * pause and stop, marker navigation, directional jumps and a streaming-loss allowance.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.SeekDirection

interface AudioPlayer {
    fun prepare()

    fun setVolume(volume: Float)

    fun setPositionInPlaylist(positionMs: Int)

    fun play()

    fun pause()

    val isStarted: Boolean

    fun stop()

    fun nextMarker()

    fun jump(direction: SeekDirection)

    fun prevMarker(handleAsJumpBack: Boolean)

    fun allowStreamingLoss()
}
