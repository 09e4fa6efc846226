package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Turns an GetAudiobookMediaInfosParam into a MediaInfoMap, emitted as a Single.
 */
interface ItemsUseCase : SingleBatchInteractor<GetAudiobookMediaInfosParam, MediaInfoMap>
