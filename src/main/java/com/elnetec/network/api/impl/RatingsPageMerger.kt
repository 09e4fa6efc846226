/*
 * Appends nextPage's ratings into the held page's list in place; the returned page keeps
 * nextPage's linkNext, which decides whether fetching continues.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.api.model.ApiRatingsPage
import io.reactivex.functions.Function

internal class RatingsPageMerger(
    private val page: ApiRatingsPage
) : Function<ApiRatingsPage, ApiRatingsPage> {

    override fun apply(nextPage: ApiRatingsPage): ApiRatingsPage {
        page.items.addAll(nextPage.items)
        return ApiRatingsPage(
            nextPage.linkNext,
            page.items
        )
    }
}
