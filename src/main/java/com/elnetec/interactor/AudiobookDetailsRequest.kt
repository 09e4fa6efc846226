/*
 * Shorthand that wraps an audiobook id in GetAudiobookMediaInfosParam and runs it through this
 * ItemsUseCase.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import io.reactivex.Single

fun ItemsUseCase.getAudiobookDetails(audiobookId: String): Single<MediaInfoMap> =
  execute(GetAudiobookMediaInfosParam(audiobookId))
