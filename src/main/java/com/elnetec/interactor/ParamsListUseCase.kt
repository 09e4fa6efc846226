/*
 * Fixes the single batch interactor contract to GetCategoryParam inputs and GetCategoryResult
 * outputs.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface ParamsListUseCase : SingleBatchInteractor<GetCategoryParam, GetCategoryResult>
