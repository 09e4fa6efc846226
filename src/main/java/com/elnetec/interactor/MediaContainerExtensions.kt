/*
 * Shorthand that builds GetUsedMediaContainerParam from an audiobook id and a cache policy, then
 * executes the interactor. Callers passing no policy get CACHE_OR_NETWORK.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.source.notification.type.CachePolicy
import io.reactivex.Single

fun GetUsedMediaContainerInteractor.get(
    audiobookId: String,
    cacheControl: CachePolicy = CachePolicy.CACHE_OR_NETWORK
): Single<MediaContainer> {
    return execute(
        GetUsedMediaContainerParam(
            audiobookId = audiobookId,
            cacheControl = cacheControl
        )
    )
}
