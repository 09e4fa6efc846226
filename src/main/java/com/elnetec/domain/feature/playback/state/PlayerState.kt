/*
 * Four player states, each with a matching is-check helper that compares this against that one
 * constant.
 */
package com.elnetec.domain.feature.playback.state

enum class PlayerState {

    IDLE_OR_PREPARING,

    PAUSED,

    STARTED,

    PLAYLIST_COMPLETED;

    fun isIdleOrPreparing() = this == IDLE_OR_PREPARING

    fun isPaused() = this == PAUSED

    fun isStarted() = this == STARTED

    fun isPlaylistCompleted() =
        this == PLAYLIST_COMPLETED
}
