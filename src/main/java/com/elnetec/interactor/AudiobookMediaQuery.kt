/*
 * Shorthand that builds GetMediaParam from an audiobook id and optional flags and executes it. By
 * default it forces no refresh and passes no container id.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Media
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import io.reactivex.Single

fun MediaInteractor.get(
    audiobookId: String,
    forceRefresh: Boolean = false,
    skipCachingIfOtherMediaContainerId: ContainerId? = null
): Single<Media> =
    execute(
        GetMediaParam(
            audiobookId,
            forceRefresh,
            skipCachingIfOtherMediaContainerId
        )
    )
