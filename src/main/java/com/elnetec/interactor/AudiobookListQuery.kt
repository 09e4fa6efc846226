package com.elnetec.interactor

import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Query contract: an GetAudiobookParam resolves to one Audiobook through a Single.
 */
interface AudiobookListQuery: SingleBatchInteractor<GetAudiobookParam, Audiobook>
