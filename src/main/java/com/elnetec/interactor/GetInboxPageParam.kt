/*
 * Input for loading an inbox page: two refresh flags and a nullable page link.
 */
package com.elnetec.interactor

data class GetInboxPageParam(
    val forceRefresh: Boolean,
    val refreshInboxNotification: Boolean,
    val pageLink: String?
)
