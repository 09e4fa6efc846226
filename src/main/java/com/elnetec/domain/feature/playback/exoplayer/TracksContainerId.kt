/*
 * Parcelable container id for a versioned track set.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TracksContainerId(
    val tracksId: String,
    val version: Int
) : ContainerId(SourceScheme.TRACKS) {
    /**
     * An empty tracksId throws IllegalStateException.
     */
    init {
        check(tracksId.isNotEmpty())
    }
}
