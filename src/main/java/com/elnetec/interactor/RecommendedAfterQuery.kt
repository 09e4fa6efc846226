/*
 * Fetches recommended-after data straight from ContentRepository, passing forceRefresh first and
 * the audiobook id second.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.RecommendedAfter
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class RecommendedAfterQuery(private val mainApiService: ContentRepository) :
    RecommendedAfterListQuery {
    override fun execute(param: RecommendedAfterParam): Single<RecommendedAfter> =
        mainApiService.getRecommendedAfter(
            param.forceRefresh,
            param.audiobookId
        )
}
