/*
 * Declares the batch interactor contract that turns a search parameter into one result page.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.network.api.impl.SearchResultPage

interface CatalogUseCase : SingleBatchInteractor<SearchParam, SearchResultPage>
