/*
 * Contract for building download requests from a media uri string, one method per media kind.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadRequest

interface DownloadRequestFactory {
    fun createDashRequest(mediaUri: String): DownloadRequest
    fun createAudioRequest(mediaUri: String): DownloadRequest
}
