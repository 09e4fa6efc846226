package com.elnetec.domain.feature.playback

/**
 * Each report carries the audiobook id, the playlist position in ms and the media version.
 */
interface PlaybackEventReporter {
    fun reportStart(audiobookId: String, positionInMs: Int, mediaVersion: String)

    fun reportStop(audiobookId: String, positionInMs: Int, mediaVersion: String)

    fun reportError(audiobookId: String, positionInMs: Int, mediaVersion: String)
}
