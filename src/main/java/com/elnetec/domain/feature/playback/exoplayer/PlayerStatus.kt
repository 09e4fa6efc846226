/*
 * Names five player states: idle, ended, paused, playing and buffering.
 */
package com.elnetec.domain.feature.playback.exoplayer

enum class PlayerStatus {
    IDLE,
    ENDED,
    PAUSED,
    PLAYING,
    BUFFERING
}
