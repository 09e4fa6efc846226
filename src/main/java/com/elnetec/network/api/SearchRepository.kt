/*
 * Declares paged search, where one call fetches one page of products from a named index.
 */
package com.elnetec.network.api

import com.elnetec.network.api.impl.SearchResultPage
import io.reactivex.Single

interface SearchRepository {
    fun search(index: String, filters: String, query: String, pageIndex: Int, contentLangs: Set<String>): Single<SearchResultPage>
}
