/*
 * Media request parameter with an audiobook id, a refresh flag and an optional container id.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exoplayer.ContainerId

data class GetMediaParam(
    val audiobookId: String,
    val forceRefresh: Boolean,
    val skipCachingIfOtherMediaContainerId: ContainerId?
)
