/*
 * Declares the query contract that maps GetRecentlyPlayedParam to a RecentlyPlayed result.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.RecentlyPlayed

interface RecentlyPlayedQuery: SingleBatchInteractor<GetRecentlyPlayedParam, RecentlyPlayed>
