package com.elnetec.domain.feature.playback

/**
 * Each report carries the playlist id, marker index and an auth value.
 */
internal interface PlaybackEventReporter {
    fun reportStart(playlistId: String, markerIndex: Int, auth: String)

    fun reportStop(playlistId: String, markerIndex: Int, auth: String)

    fun reportError(playlistId: String, markerIndex: Int, auth: String)
}
