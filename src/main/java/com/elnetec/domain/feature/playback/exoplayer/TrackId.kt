/*
 * Parcelable locator for one track of an audiobook.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackId(
    override val audiobookId: String,
    val trackId: String
) : MediaLocator(SourceScheme.TRACKS) {
    /**
     * An empty id throws IllegalStateException at construction.
     */
    init {
        check(audiobookId.isNotEmpty())
        check(trackId.isNotEmpty())
    }
}
