/*
 * Runs product searches against an Algolia index and turns each result page into app Product
 * entities. search first resolves the index as a Single. It then builds a query from the text, the
 * filter string, the language set and the page number, and runs that query synchronously inside
 * map. Any failure up to that point is logged, and the hits are then converted through Gson and
 * EntityMapper. The returned page carries the next page index, or null when no further page
 * exists.
 */
package com.elnetec.network.api.impl

import ch.halarious.core.HalResource
import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import com.elnetec.diagnostics.LogHolder
import com.elnetec.bundle.asSingle as toSingle2
import com.elnetec.data.api.model.ApiProduct
import com.elnetec.network.api.SearchRepository
import com.elnetec.data.storage.EntityMapper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.json.JSONObject
import timber.log.Timber

class AlgoliaSearchRepository(
    private val client: Client,
    private val gson: Gson,
    private val mapper: EntityMapper
) : SearchRepository {

    override fun search(index: String, filters: String, query: String, pageIndex: Int, contentLangs: Set<String>): Single<SearchResultPage> {
        return client.getIndex(index).toSingle2()
            .map {
                val searchQuery = createSearchQuery(query, filters, contentLangs)
                // searchSync blocks, so it runs on whatever thread delivers the index to this map.
                it.searchSync(searchQuery.setPage(pageIndex))
            }
            .doOnError(SEARCH_ERROR_LOGGER)
            .map {
                mapToAlgoliaResult(it)
            }
    }

    private fun createSearchQuery(query: String, filters: String, contentLangs: Set<String>): Query {
        val searchQuery = Query(query)
        searchQuery.setHitsPerPage(HITS_PER_PAGE)
        // Restrict results to the given content languages, if any
        searchQuery.setFilters(
            if (contentLangs.size > 0) {
                (if (filters.isBlank()) "" else "$filters AND ") + "(" + contentLangs.joinToString(" OR ", transform = CONTENT_LANGUAGE_FILTER) + ")"
            } else {
                filters
            }
        )
        return searchQuery
    }

    private fun mapToAlgoliaResult(result: JSONObject): SearchResultPage {
        val hitsJsonArray = result.getJSONArray("hits")
        val currentPage = result.getInt("page")
        val totalPages = result.getInt("nbPages")
        val hits = (0 until hitsJsonArray.length())
            .map { hitsJsonArray.getJSONObject(it) }
            .map {
                // Each hit must deserialize to an ApiProduct, or the cast throws and the Single
                // fails.
                gson.fromJson(it.toString(), HalResource::class.java) as ApiProduct
            }.map { mapper.mapProduct(it) }
        // Pages are zero-based: page 0 of 3 yields 1, page 2 of 3 yields null, and zero pages also
        // yields null.
        return SearchResultPage(hits, if (currentPage == totalPages - 1 || totalPages == 0) null else currentPage + 1)
    }

    companion object {
        private const val HITS_PER_PAGE = 25
        private val CONTENT_LANGUAGE_FILTER: (String) -> String = { "content_language:$it" }

        private val SEARCH_ERROR_LOGGER = Consumer<Throwable> { error ->
            val message = "Search failed with exception: $error"
            LogHolder.logError(error, message)
            // Timber.e is called only when at least one tree is planted.
            if (Timber.forest().size > 0) {
                Timber.e(error, message)
            }
        }
    }
}
