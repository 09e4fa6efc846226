/*
 * Resolves a category by id, trying the cached categories first and a force-refreshed list only on
 * a miss. It returns the category with a flag telling whether it has subcategories.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Categories
import com.elnetec.repository.CategoriesSource
import io.reactivex.Single

class CategoryLookup(
    private val categoriesRepository: CategoriesSource
) : ParamsListUseCase {

    override fun execute(param: GetCategoryParam): Single<GetCategoryResult> {
        return categoriesRepository.getCategories(forceRefresh = false)
            .flatMap { categories ->
                val result = findCategory(param.categoryId, categories)
                // The !! on the refreshed lookup means an id missing from both lists fails the
                // Single with a NullPointerException.
                if (result == null) {
                    // Not in the cached categories: refresh them and look the category up again
                    return@flatMap categoriesRepository.getCategories(forceRefresh = true)
                        .map { refreshedCategories ->
                            findCategory(param.categoryId, refreshedCategories)!!
                        }
                } else {
                    return@flatMap Single.just(result)
                }
            }
    }

    /**
     * Returns null when the id is unknown, which is the signal the caller uses to refresh.
     */
    private fun findCategory(productCategoryId: String, categories: Categories): GetCategoryResult? {
        val category = categories.getSingleCategory(productCategoryId)
        return if (category != null) {
            // Any subcategory makes this true: one child gives true, none gives false.
            val isMain = categories.getSubcategories(productCategoryId).isNotEmpty()
            GetCategoryResult(
                category = category,
                hasSubcategories = isMain
            )
        } else {
            null
        }
    }
}
