/*
 * Single batch interactor contract that maps a GetScreenCatalogParam to a Screen.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.Screen

interface ScreenListLoader : SingleBatchInteractor<GetScreenCatalogParam, Screen>
