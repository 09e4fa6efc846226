package com.elnetec.interactor

import com.elnetec.data.memory.entity.Ratings
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Fetches Ratings for a GetRatingsParam as a Single.
 */
interface RatingsFetcher : SingleBatchInteractor<GetRatingsParam, Ratings>
