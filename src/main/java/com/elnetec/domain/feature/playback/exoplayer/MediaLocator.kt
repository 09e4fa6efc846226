/*
 * Locates part of an audiobook as a URI string. The scheme picks the subtype, the host holds the
 * audiobook id and the path segments hold the rest. Parser.parse reads such a string back into the
 * matching subtype and returns null for an unknown scheme.
 */
package com.elnetec.domain.feature.playback.exoplayer

import android.os.Parcelable
import com.elnetec.bundle.toUri

sealed class MediaLocator protected constructor(val type: SourceScheme) : Parcelable {
    val uri by lazy {
        when (this) {
            is DashId -> "${type.serialized}://$audiobookId/$dashId"
            is AudioFileId -> "${type.serialized}://$audiobookId/$audioFilesId/$audioFileId"
            is TrackId -> "${type.serialized}://$audiobookId/$trackId"
        }
    }

    abstract val audiobookId: String

    companion object Parser {
        fun parse(value: String): MediaLocator? {
            val uri = value.toUri()
            val scheme = uri.scheme
            // A string without a host throws here instead of returning null, and too few path
            // segments throw below.
            val audiobookId = uri.host!!
            val pathSegments = uri.pathSegments
            return when (scheme) {
                SourceScheme.DASH.serialized -> DashId(
                    audiobookId = audiobookId,
                    dashId = pathSegments[0]
                )
                SourceScheme.AUDIO_FILES.serialized -> AudioFileId(
                    audiobookId = audiobookId,
                    audioFilesId = pathSegments[0],
                    audioFileId = pathSegments[1]
                )
                SourceScheme.TRACKS.serialized -> TrackId(
                    audiobookId = audiobookId,
                    trackId = pathSegments[0]
                )
                else -> null
            }
        }
    }
}
