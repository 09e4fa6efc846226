/*
 * Contract that maps GetProductsPageParam to a ProductsPage emitted as a Single.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.interactor.base.SingleBatchInteractor

interface ProductsPageUseCase : SingleBatchInteractor<GetProductsPageParam, ProductsPage>
