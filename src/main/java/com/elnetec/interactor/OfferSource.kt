/*
 * Single-value interactor contract that maps a ChangeStorageParam to a FileResult.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface OfferSource : SingleBatchInteractor<ChangeStorageParam, FileResult>
