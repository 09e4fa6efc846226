/*
 * Declares loading categories, optionally forcing a fresh fetch.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Categories
import io.reactivex.Single

interface CategoriesSource {

    fun getCategories(forceRefresh: Boolean): Single<Categories>
}
