/*
 * Turns a media uri string into an ExoPlayer download request whose id is that same string and
 * whose uri is its parsed form. The two methods differ only in the mime type they set.
 */
package com.elnetec.domain.feature.playback.exo.download

import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.util.MimeTypes

class DefaultDownloadRequestFactory : DownloadRequestFactory {

    override fun createDashRequest(mediaUri: String): DownloadRequest {
        val uri = Uri.parse(mediaUri)
        return DownloadRequest.Builder(mediaUri, uri).setMimeType(MIME_TYPE_DASH).build()
    }

    override fun createAudioRequest(mediaUri: String): DownloadRequest {
        val uri = Uri.parse(mediaUri)
        // Built the same way as the DASH request, so only the audio mime type tells the two apart.
        return DownloadRequest.Builder(mediaUri, uri).setMimeType(MIME_TYPE_AUDIO).build()
    }

    companion object {
        private const val MIME_TYPE_DASH = MimeTypes.APPLICATION_MPD
        /**
         * Fake mime type for track media downloads.
         */
        private const val MIME_TYPE_AUDIO = "audio"
    }

}
