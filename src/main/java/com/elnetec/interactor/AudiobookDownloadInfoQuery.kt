package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.util.Optional
import io.reactivex.Single

/**
 * Shorthand that executes GetAudiobookMediaInfosFromCacheParam for one audiobook id and yields an
 * optional media info map.
 */
fun LicenseRequestInteractor.get(audiobookId: String): Single<Optional<MediaInfoMap>> =
        execute(GetAudiobookMediaInfosFromCacheParam(audiobookId))
