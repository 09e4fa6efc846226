/*
 * Commands that manage downloads: adding, pausing or resuming all of them, removing, restoring,
 * and setting or clearing a stop reason by media uri.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadRequest

interface ExoDownloadController {
    fun addDownload(downloadRequest: DownloadRequest)
    fun pauseAll()
    fun resumeAll()
    fun clearStopReason(mediaUri: String)
    fun restoreDownloads()
    fun removeAll()
    fun removeDownload(mediaUri: String)
    fun setStopReason(mediaUri: String, reason: Int)
}
