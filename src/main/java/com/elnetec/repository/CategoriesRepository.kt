/*
 * Serves Categories from the store when its value yields a non-empty Maybe, and otherwise from the
 * content API; a forced refresh always goes to the API.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.CategoriesStore
import com.elnetec.data.memory.entity.Categories
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class CategoriesRepository(
        private val mainApiService: ContentRepository,
        private val categoriesStore: CategoriesStore
) : CategoriesSource {

    override fun getCategories(forceRefresh: Boolean): Single<Categories> {
        return if (forceRefresh) remote
        else local.switchIfEmpty(remote)
    }

    private val local: Maybe<Categories>
        get() = categoriesStore.get().toMaybe()

    /**
     * A getter, so each access builds a new chain, and each successful API result overwrites the
     * store for later non-forced calls.
     */
    private val remote: Single<Categories>
        get() = mainApiService.getCategories()
                .doOnSuccess { categoriesStore.set(it, true) }
}
