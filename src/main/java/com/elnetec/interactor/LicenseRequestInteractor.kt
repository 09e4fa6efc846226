/*
 * Declares a SingleBatchInteractor contract that turns a GetAudiobookMediaInfosFromCacheParam into
 * an Optional wrapping a MediaInfoMap.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.util.Optional

interface LicenseRequestInteractor : SingleBatchInteractor<GetAudiobookMediaInfosFromCacheParam, Optional<MediaInfoMap>>
