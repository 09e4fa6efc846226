/*
 * Parcelable locator pairing an audiobookId with a dashId under SourceScheme.DASH; either id being
 * empty throws IllegalStateException at construction.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DashId(
    override val audiobookId: String,
    val dashId: String
) : MediaLocator(SourceScheme.DASH) {

    init {
        if (audiobookId.isEmpty() || dashId.isEmpty()) {
            throw IllegalStateException("Check failed.")
        }
    }
}
