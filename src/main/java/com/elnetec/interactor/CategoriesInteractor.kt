/*
 * Declares the categories contract as a single-batch interactor from GetCategoriesParam to
 * Categories.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.Categories

interface CategoriesInteractor :
    SingleBatchInteractor<GetCategoriesParam, Categories>
