/*
 * Batch Single interactor contract taking a GetProductParam and producing a Product.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Product
import com.elnetec.interactor.base.SingleBatchInteractor

interface GetProductInteractor : SingleBatchInteractor<GetProductParam, Product>
