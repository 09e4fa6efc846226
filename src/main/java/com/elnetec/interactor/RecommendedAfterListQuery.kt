/*
 * Contract that resolves a RecommendedAfterParam into RecommendedAfter through a Single.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.RecommendedAfter
import com.elnetec.interactor.base.SingleBatchInteractor

interface RecommendedAfterListQuery: SingleBatchInteractor<RecommendedAfterParam, RecommendedAfter>
