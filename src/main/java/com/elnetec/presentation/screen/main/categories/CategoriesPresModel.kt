/*
 * Holds the categories to show, the parent category when subcategories are listed, and optional
 * content languages.
 */
package com.elnetec.presentation.screen.main.categories

import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.ContentLangs

data class CategoriesPresModel(
    val categories: List<Category>,
    val parentCategory: Category? = null,
    val contentLangs: ContentLangs? = null
)
