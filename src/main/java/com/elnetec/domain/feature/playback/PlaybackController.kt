/*
 * Declares the commands that drive playlist playback: play and pause, marker skips, directional
 * jumps, seeking, stop and volume.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.SeekDirection

interface PlaybackController {
    fun streamingLostAllowance()

    fun setPositionInPlaylist(positionInMs: Int)

    fun previous()

    fun next()

    fun play()

    fun playPause()

    fun pause()

    fun jump(direction: SeekDirection)

    fun stop()

    fun setVolume(volume: Float)
}
