/*
 * Declares a batch-capable query from GetMediaOutdateStateParam to MediaOutdateStateResult.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface MediaInfoBatchQuery : SingleBatchInteractor<GetMediaOutdateStateParam, MediaOutdateStateResult>
