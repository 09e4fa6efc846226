/*
 * Single batch interactor that maps a pack request parameter to a pack.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Pack
import com.elnetec.interactor.base.SingleBatchInteractor

interface PackFetcher : SingleBatchInteractor<GetPackParam, Pack>
