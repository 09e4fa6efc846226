package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.state.SeekDirection

/**
 * PlaylistController holds a local and a cast implementation and switches between them when the
 * cast connection changes.
 */
internal interface AudioPlayer {
    fun prepare()

    fun setVolume(volume: Float)

    fun seekToPosition(positionInMs: Int)

    fun play()

    fun pause()

    val isStarted: Boolean

    fun stop()

    fun skipToNext()

    fun jump(direction: SeekDirection)

    fun skipToPrevious(alwaysSkip: Boolean)

    fun allowStreamingLoss()
}
