/*
 * Carries out download commands by sending requests to ExoDownloadService through ExoPlayer's
 * static DownloadService helpers. Each call passes true as the last argument, so the service is
 * started in the foreground. Media uris act as download ids, matching the request ids that
 * DefaultDownloadRequestFactory assigns. Restoring reads failed downloads from the index reader
 * and adds each one again.
 */
package com.elnetec.domain.feature.playback.exo.download

import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService

class ServiceDownloadController(
    private val context: Context,
    private val exoDownloadIndexWrapper: DownloadIndexReader
) : ExoDownloadController {

    override fun addDownload(downloadRequest: DownloadRequest) {
        DownloadService.sendAddDownload(
            context,
            ExoDownloadService::class.java,
            downloadRequest,
            true
        )
    }


    override fun pauseAll() {
        DownloadService.sendPauseDownloads(
            context,
            ExoDownloadService::class.java,
            true
        )
    }


    override fun resumeAll() {
        DownloadService.sendResumeDownloads(
            context,
            ExoDownloadService::class.java,
            true
        )
    }

    /**
     * Clearing means setting the reason to STOP_REASON_NONE, which lets the manager run this
     * download again once its requirements are met.
     */
    override fun clearStopReason(mediaUri: String) {
        DownloadService.sendSetStopReason(
            context,
            ExoDownloadService::class.java,
            mediaUri,
            Download.STOP_REASON_NONE,
            true
        )
    }

    override fun restoreDownloads() {
        // Each failed download is re-sent with its own stored request, so it keeps its original id
        // and mime type.
        exoDownloadIndexWrapper.getFailedDownloads().forEach { addDownload(it.request) }
    }

    override fun removeAll() {
        DownloadService.sendRemoveAllDownloads(
            context,
            ExoDownloadService::class.java,
            true
        )
    }

    override fun removeDownload(mediaUri: String) {
        DownloadService.sendRemoveDownload(
            context,
            ExoDownloadService::class.java,
            mediaUri,
            true
        )
    }

    /**
     * Any reason other than STOP_REASON_NONE keeps this download stopped until it is cleared. The
     * value is passed through without any check.
     */
    override fun setStopReason(mediaUri: String, reason: Int) {
        DownloadService.sendSetStopReason(
            context,
            ExoDownloadService::class.java,
            mediaUri,
            reason,
            true
        )
    }
}
