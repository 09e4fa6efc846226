/*
 * Describes where a track is played from. Each variant pairs a media locator with a stream URL, a
 * download request or a local file, and passes a fixed online flag to the base class, so isOnline
 * needs no type check. The DASH variants use a DashId, and the Widevine ones also carry a key id
 * and an offline license key set id.
 */
package com.elnetec.domain.feature.playback.request

import com.elnetec.download.info.ExpirableUrl
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.google.android.exoplayer2.offline.DownloadRequest
import java.io.File

sealed class PlaybackSource(private val online: Boolean) {
    abstract val mediaId: MediaLocator

    fun isOnline(): Boolean {
        return online
    }

    data class Online(
        override val mediaId: MediaLocator,
        val expirableUrl: ExpirableUrl
    ) : PlaybackSource(true)

    data class Offline(
        override val mediaId: MediaLocator,
        val downloadRequest: DownloadRequest
    ) : PlaybackSource(false)

    /**
     * previous version of [Offline]
     */
    data class OfflineLegacy(
        override val mediaId: TrackId,
        val legacyFile: File
    ) : PlaybackSource(false)

    data class OnlineDashUnencrypted(override val mediaId: DashId, val manifestUrl: String) :
        PlaybackSource(true)

    data class OfflineDashUnencrypted(
        override val mediaId: DashId,
        val downloadRequest: DownloadRequest
    ) :
        PlaybackSource(false)

    data class OnlineDashWidevine(
        override val mediaId: DashId, val manifestUrl: String, val keyId: String,
        val offlineLicenseKeySetId: ByteArray
    ) :
        PlaybackSource(true)

    /**
     * Offline counterpart of OnlineDashWidevine: a download request replaces the manifest URL, and
     * the key id and license key set id are kept.
     */
    data class OfflineDashWidevine(
        override val mediaId: DashId, val downloadRequest: DownloadRequest,
        val keyId: String,
        val offlineLicenseKeySetId: ByteArray
    ) :
        PlaybackSource(false)
}
