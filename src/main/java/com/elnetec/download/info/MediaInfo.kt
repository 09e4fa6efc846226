package com.elnetec.download.info

data class MediaInfo(val mediaUri:String, val declaredSizeInB: Long,
                     val mediaDownloadInfo: MediaDownloadInfo?)
{

    val status: MediaDownloadStatus by lazy {
        // Null info means not downloaded; Failed, Stopped, Removing and NotStarted also fall to
        // NOT_DOWNLOADED.
        when {
            mediaDownloadInfo == null -> MediaDownloadStatus.NOT_DOWNLOADED
            (mediaDownloadInfo.isCompleted) -> MediaDownloadStatus.DOWNLOADED_FULL
            mediaDownloadInfo.isDownloading || mediaDownloadInfo.isQueued -> MediaDownloadStatus.IN_PROGRESS
            else -> MediaDownloadStatus.NOT_DOWNLOADED
        }
    }

    val isDownloaded: Boolean
        get() = status == MediaDownloadStatus.DOWNLOADED_FULL

    val downloadedSizeInB: Long
        get() = mediaDownloadInfo?.downloadedSizeInB ?: 0L

}
