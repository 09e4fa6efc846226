/*
 * Declares loading an audiobook's media, optionally forcing a refresh and naming the container the
 * caller expects.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Media
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import io.reactivex.Single

interface MediaSource2 {

    fun getMedia(
        audiobookId: String,
        forceRefresh: Boolean,
        containerId: ContainerId?
    ): Single<Media>
}
