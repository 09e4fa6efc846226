/*
 * Provider contract that emits a single ProductsPage.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.interactor.base.SingleProvider

interface ProductsPageInteractor : SingleProvider<ProductsPage>
