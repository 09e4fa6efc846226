/*
 * Declares how each kind of audio source, whether local legacy file, progressive URL, DASH
 * manifest or download request, becomes an ExoPlayer MediaSource; the DRM variants also take a
 * keyId and a stored offline license key set id.
 */
package com.elnetec.domain.feature.playback.exoplayer

import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.MediaSource
import java.io.File

interface MediaSourceFactory {

    fun createFileSource(legacyFile: File): MediaSource

    fun createDashSource(manifestUrl: String): MediaSource

    fun createProgressiveSource(currentlyActiveUrl: String): MediaSource

    fun createOfflineDrmSource(
        downloadRequest: DownloadRequest,
        keyId: String,
        offlineLicenseKeySetId: ByteArray
    ): MediaSource

    fun createDownloadSource(downloadRequest: DownloadRequest): MediaSource

    fun createDrmDashSource(
        manifestUrl: String,
        keyId: String,
        offlineLicenseKeySetId: ByteArray
    ): MediaSource

    fun createDownloadDrmSource(downloadRequest: DownloadRequest): MediaSource
}
