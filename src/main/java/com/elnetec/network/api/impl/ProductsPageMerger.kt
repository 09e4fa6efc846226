/*
 * Adds nextPage's items into the held page's list in place and returns that list with nextPage's
 * page, pages, total and linkNext, so the metadata tracks the latest page.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.api.model.ApiProductsPage
import io.reactivex.functions.Function

internal class ProductsPageMerger(
    private val page: ApiProductsPage
) : Function<ApiProductsPage, ApiProductsPage> {
    override fun apply(nextPage: ApiProductsPage): ApiProductsPage {
        page.items.addAll(nextPage.items)
        return ApiProductsPage(
            nextPage.page,
            nextPage.pages,
            nextPage.total,
            nextPage.linkNext,
            page.items
        )
    }
}
