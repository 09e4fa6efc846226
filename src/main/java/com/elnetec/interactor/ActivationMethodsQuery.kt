package com.elnetec.interactor

import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Query from GetActivationMethodsParam to a list of activation methods, batch-capable.
 */
interface ActivationMethodsQuery : SingleBatchInteractor<GetActivationMethodsParam, List<ActivationMethod>>
