/*
 * Runs a product search. It rejects an empty query with a Single error, records the search and
 * picks the languages. It then fetches the search context for the index and filters and queries
 * the search service. Finally it stores the returned products by id.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.cache.store.ProductDao
import com.elnetec.network.api.ContentRepository
import com.elnetec.network.api.SearchRepository
import com.elnetec.network.api.impl.SearchResultPage
import io.reactivex.Single

class SearchProductsHandler(private val mainApiService: ContentRepository,
                            private val algoliaApiService: SearchRepository,
                            private val productStore: ProductDao,
                            private val userManager: UserSession,
                            private val appTracker: AppTracker) : CatalogUseCase {

    override fun execute(param: SearchParam): Single<SearchResultPage> {
        if (param.query.isEmpty()) {
            return Single.error(IllegalArgumentException("Search query cannot be empty!"))
        }
        // The search is recorded as soon as execute is called, before subscription, so it counts
        // even if the request later fails or is never subscribed.
        appTracker.search(param.query)

        // A null or empty langIsos falls back to the user's preferred languages. If those are null
        // too, !! throws here instead of failing the Single.
        val languages = param.langIsos?.takeIf { it.isNotEmpty() } ?: userManager.getPreferredLanguages()!!
        return mainApiService.getAlgoliaSearchContext()
                .flatMap { staticSearchParams ->
                    algoliaApiService.search(
                            staticSearchParams.index,
                            staticSearchParams.filters,
                            param.query,
                            param.page,
                            languages
                    )
                }
                .doOnSuccess { result ->
                    productStore.putAll(result.products.map { it.id to it })
                }
    }
}
