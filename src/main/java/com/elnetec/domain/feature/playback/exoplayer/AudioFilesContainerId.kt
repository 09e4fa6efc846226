/*
 * Parcelable container id for the audio-files scheme; construction throws IllegalStateException
 * when audioFilesId is empty.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AudioFilesContainerId(
    val audioFilesId: String
) : ContainerId(SourceScheme.AUDIO_FILES) {

    init {
        if (audioFilesId.isEmpty()) {
            throw IllegalStateException("Check failed.")
        }
    }
}
