/*
 * Parcelable container id for the DASH scheme, wrapping dashId and throwing IllegalStateException
 * if it is empty.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DashContainerId(
    val dashId: String
) : ContainerId(SourceScheme.DASH) {

    init {
        if (dashId.isEmpty()) {
            throw IllegalStateException("Check failed.")
        }
    }
}
