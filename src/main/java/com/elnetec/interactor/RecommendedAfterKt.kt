/*
 * Extension that wraps an audiobook id and a refresh flag into RecommendedAfterParam and passes it
 * to execute.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.RecommendedAfter
import io.reactivex.Single

fun RecommendedAfterListQuery.get(audiobookId: String, forceRefresh: Boolean): Single<RecommendedAfter> =
    execute(RecommendedAfterParam(audiobookId, forceRefresh))
