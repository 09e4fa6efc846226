/*
 * Pairs an audiobook id with the CachePolicy for fetching its media container.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.CachePolicy

data class GetUsedMediaContainerParam(
    val audiobookId: String,
    val cacheControl: CachePolicy
)
