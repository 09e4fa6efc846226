/*
 * Fetches an audiobook's media infos as an Optional, first requiring its media container from
 * cache, and falls back to an empty Optional on any error.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.source.notification.type.CachePolicy.FORCE_CACHE
import com.elnetec.util.Optional
import io.reactivex.Single

class AudiobookMediaInfoInteractor(
        private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,
        private val getAudiobookMediaInfosInteractor: ItemsUseCase
) : LicenseRequestInteractor {

    override fun execute(param: GetAudiobookMediaInfosFromCacheParam): Single<Optional<MediaInfoMap>> {
        // The container value itself is ignored; its lookup only gates the details call, and its
        // failure goes straight to the fallback.
        return getUsedMediaContainerInteractor
                .get(param.audiobookId, FORCE_CACHE)
                .flatMap { getAudiobookMediaInfosInteractor.getAudiobookDetails(param.audiobookId).map(MediaInfoWrapper) }
                .onErrorResumeNext(MediaInfoErrorFallback)
    }

}
