package com.elnetec.download.info

/**
 * Stopped, failed and removing downloads count as NOT_DOWNLOADED.
 */
enum class MediaDownloadStatus {
    DOWNLOADED_FULL,IN_PROGRESS,NOT_DOWNLOADED
}
