/*
 * Contract for a batch interactor loading one product reviews page per page parameter.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.interactor.base.SingleBatchInteractor

interface ProductReviewsUseCase : SingleBatchInteractor<PageParam, ProductReviewsPage>
