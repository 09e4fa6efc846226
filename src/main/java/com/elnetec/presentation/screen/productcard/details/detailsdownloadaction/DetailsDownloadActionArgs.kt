/*
 * Carries the audiobook id and tracking context that the download action view needs.
 */
package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

import com.elnetec.source.notification.type.TrackingContext

data class DetailsDownloadActionArgs(
    val audiobookId: String,
    val detailsSource: TrackingContext
)
