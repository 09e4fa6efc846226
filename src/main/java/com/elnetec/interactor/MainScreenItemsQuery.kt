/*
 * Declares the query that turns an OptimizeScreenForAdapterParam into a list of home sections.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.presentation.screen.main.home.sections.HomeSection

interface MainScreenItemsQuery : SingleBatchInteractor<OptimizeScreenForAdapterParam, List<HomeSection>>
