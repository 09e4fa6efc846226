/*
 * Implements MediaInteractor by forwarding the param's audiobookId, forceRefresh and
 * skipCachingIfOtherMediaContainerId, in that order, to MediaSource2.getMedia.
 */
package com.elnetec.interactor

import com.elnetec.repository.MediaSource2

class MediaInteractorImpl(private val mediaRepository: MediaSource2) : MediaInteractor {

    override fun execute(param: GetMediaParam) =
        mediaRepository.getMedia(
            param.audiobookId, param.forceRefresh, param.skipCachingIfOtherMediaContainerId
        )
}
