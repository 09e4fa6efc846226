/*
 * Fetches categories by passing the caller's forceRefresh flag straight to the categories source,
 * adding no mapping or error handling of its own.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Categories
import com.elnetec.repository.CategoriesSource
import io.reactivex.Single

class CategoriesHandler(private val categoriesRepository: CategoriesSource) : CategoriesInteractor {
    override fun execute(param: GetCategoriesParam): Single<Categories> {
        return categoriesRepository.getCategories(param.forceRefresh)
    }
}
