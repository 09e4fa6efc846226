package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Turns an AudiobookMediaInfosParam into a MediaInfoMap, emitted as a Single.
 */
interface ItemsUseCase : SingleBatchInteractor<AudiobookMediaInfosParam, MediaInfoMap>
