package com.elnetec.domain.feature.playback.exoplayer

import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.exoplayer.PlaybackRequests.PlaybackSource

/**
 * Player abstraction. Stream-typed properties deliver events over time, plain properties read
 * current values, and the methods issue commands.
 */
interface PlayerController {

    val position: j.b.k_2<Unit>

    val playWhenReady: j.b.k_2<Boolean>

    val playing: Boolean

    val repeatMode: Int

    val playbackState: Int

    val playerError: j.b.k_2<PlayerException>

    val playerEnded: j.b.k_2<Unit>

    val duration: j.b.k_2<Int>

    fun setPlayWhenReadyInternal(shouldStart: Boolean)

    fun setPlayWhenReady(shouldStart: Boolean)

    fun setVolume(volume: Float)

    fun seekTo(duration: Int)

    fun setPlaybackSpeed(playbackSpeed: Float)

    fun load(playbackSource: PlaybackSource)
}
