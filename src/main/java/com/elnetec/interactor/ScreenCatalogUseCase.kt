/*
 * A batch single interactor that maps GetScreenHomeParam to a Screen.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.Screen

interface ScreenCatalogUseCase : SingleBatchInteractor<GetScreenHomeParam, Screen>
