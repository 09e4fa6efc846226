/*
 * Declares a single batch interactor taking Unit and yielding StorageChangeResultType.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface ListRequestUseCase : SingleBatchInteractor<Unit, StorageChangeResultType>
