package com.elnetec.interactor

import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Query from ActivationMethodsParam to a list of activation methods, batch-capable.
 */
interface ActivationMethodsQuery : SingleBatchInteractor<ActivationMethodsParam, List<ActivationMethod>>
