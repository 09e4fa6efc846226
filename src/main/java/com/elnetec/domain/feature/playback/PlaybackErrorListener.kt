/*
 * Receives a PlayerException together with the AudioPlayer that raised it.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.exo.exception.PlayerException

interface PlaybackErrorListener {
    fun onError(player: AudioPlayer, error: PlayerException)
}
