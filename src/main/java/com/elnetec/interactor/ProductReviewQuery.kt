/*
 * Declares the query contract that maps a GetUserProductReviewParam to a single ProductReview.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.ProductReview

interface ProductReviewQuery: SingleBatchInteractor<GetUserProductReviewParam, ProductReview>
