/*
 * One media segment placed on the playlist's overall timeline by its start offset.
 */
package com.elnetec.domain.feature.playback.playlist

data class PlaylistItem(
    val index: Int,
    val mediaUri: String,
    val durationInMs: Int,
    val overallStartTimeInMs: Int
) {

    val overallEndTimeInMs: Int by lazy { overallStartTimeInMs + durationInMs }
}
