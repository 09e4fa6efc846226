/*
 * Shorthand that packs the query, page and language ISO codes into SearchParam and executes the
 * catalog use case.
 */
package com.elnetec.interactor

import com.elnetec.network.api.impl.SearchResultPage
import io.reactivex.Single

fun CatalogUseCase.search(query: String, page: Int, langIsos: Set<String>?): Single<SearchResultPage> {
    return execute(
        SearchParam(
            query = query,
            page = page,
            langIsos = langIsos
        )
    )
}
