package com.elnetec.interactor

/**
 * Carries the URI of the single media item to queue for download.
 */
data class QueueDownloadMediaParam(
    val mediaUri: String
)
