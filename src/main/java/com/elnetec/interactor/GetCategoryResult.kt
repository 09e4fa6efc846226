/*
 * Pairs a loaded Category with whether it has subcategories.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Category

data class GetCategoryResult(
    val category: Category,
    val hasSubcategories: Boolean
)
