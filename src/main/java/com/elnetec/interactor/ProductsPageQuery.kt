/*
 * Contract that turns a GetWholePackForAndroidAutoParam into a ProductsPage through a Single.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.interactor.base.SingleBatchInteractor

interface ProductsPageQuery : SingleBatchInteractor<GetWholePackForAndroidAutoParam, ProductsPage>
