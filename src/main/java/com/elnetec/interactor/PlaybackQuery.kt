/*
 * Contract that resolves a GetPlayRequestParam into a PlaybackSource through a Single.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.elnetec.interactor.base.SingleBatchInteractor

interface PlaybackQuery: SingleBatchInteractor<GetPlayRequestParam, PlaybackSource>
