/*
 * Identifies the category to load by its id.
 */
package com.elnetec.interactor

data class GetCategoryParam(
    val categoryId: String
)
