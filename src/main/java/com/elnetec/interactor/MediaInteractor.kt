/*
 * Declares a SingleBatchInteractor contract that resolves a GetMediaParam into a Media entity.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Media
import com.elnetec.interactor.base.SingleBatchInteractor

interface MediaInteractor : SingleBatchInteractor<GetMediaParam, Media>
