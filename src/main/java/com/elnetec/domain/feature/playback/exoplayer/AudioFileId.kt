/*
 * Parcelable locator for one audio file, built from three string ids and tagged
 * SourceScheme.AUDIO_FILES for the MediaLocator parent.
 */
package com.elnetec.domain.feature.playback.exoplayer

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AudioFileId(
    override val audiobookId: String,
    val audioFilesId: String,
    val audioFileId: String
) : MediaLocator(SourceScheme.AUDIO_FILES) {

    init {
        val isAudioFileIdEmpty = audioFileId.isEmpty()
        val areAudioFilesIdEmpty = audioFilesId.isEmpty()

        // Any single empty id throws; whitespace-only ids still pass this check.
        if (audiobookId.isEmpty() || areAudioFilesIdEmpty || isAudioFileIdEmpty) {
            throw IllegalStateException("Check failed.")
        }
    }
}
