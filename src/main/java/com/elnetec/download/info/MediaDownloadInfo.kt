package com.elnetec.download.info

import com.elnetec.bundle.toMediaId

data class MediaDownloadInfo(val mediaUri: String,
                             val downloadState: DownloadState,
                             val downloadedSizeInB: Long,
                             private val percentDownloaded: Float) {

    private val mediaId by lazy {
        mediaUri.toMediaId().audiobookId
    }

    val isCompleted
        get() = downloadState is DownloadState.Completed
    val isDownloading
        get() = downloadState is DownloadState.Downloading
    val isStopped
        get() = downloadState is DownloadState.Stopped
    /**
     * Matches only Queued; Failed, although it is also a requirements state, reads false here.
     */
    val isQueued
        get() = downloadState is DownloadState.Queued
    val isRemoving
        get()= downloadState is DownloadState.Removing
}
