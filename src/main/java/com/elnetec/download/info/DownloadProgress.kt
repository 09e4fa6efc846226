package com.elnetec.download.info

import com.elnetec.bundle.formatFileSize

data class DownloadProgress(val downloadState: DownloadState?,
                            val isAnyRemoving: Boolean,
                            val isAllRemovingOrRemoved: Boolean,
                            val isAnyCompleted: Boolean,
                            val isAllCompleted: Boolean,
                            val isAnyPaused: Boolean,
                            val isMissingSpace: Boolean,
                            val declaredSizeInB: Long, val downloadedSizeInB: Long) {

    /**
     * Capped at 100, e.g. 250 of 1000 bytes gives 25.0 and "25%"; a declared size of zero gives
     * NaN, or 100 once anything is downloaded.
     */
    val percent: Float = ((100 * downloadedSizeInB).toFloat() / declaredSizeInB).coerceAtMost(100f)
    val remainingSize: Long = declaredSizeInB - downloadedSizeInB

    val percentText: String by lazy {
        "${percent.toInt()}%"
    }

    val description: String by lazy {
        "${downloadedSizeInB.formatFileSize()} / ${declaredSizeInB.formatFileSize()} (${percentText})"
    }
}
