package com.elnetec.interactor

import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Query contract: an AudiobookParam resolves to one Audiobook through a Single.
 */
interface AudiobookListQuery: SingleBatchInteractor<AudiobookParam, Audiobook>
