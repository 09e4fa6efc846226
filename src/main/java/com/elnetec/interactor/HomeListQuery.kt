/*
 * Contract that turns a GetHomeParam into a Single emitting Home.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Home
import com.elnetec.interactor.base.SingleBatchInteractor

interface HomeListQuery : SingleBatchInteractor<GetHomeParam, Home>
