/*
 * Contract for turning an ExoPlaybackException into a PlayerException, given the PlaybackSource it
 * belongs to.
 */
package com.elnetec.domain.feature.playback.exoplayer

import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.google.android.exoplayer2.ExoPlaybackException

interface PlayerExceptionMapper {

    fun mapException(playRequest: PlaybackSource, exception: ExoPlaybackException): PlayerException
}
