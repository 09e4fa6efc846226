package com.elnetec.core.usecase.impl

import com.elnetec.core.usecase.PlayMediaUseCase
import javax.inject.Inject

/**
 * The implementation bound to PlayMediaUseCase in PlaybackModule.
 */
class PlayMediaReducer @Inject constructor() : PlayMediaUseCase
