/*
 * Fetches the products page. It gets the shelf link, adds pagination for page 1 with a size of
 * 1000, and requests that URL from the content repository.
 */
package com.elnetec.interactor

import com.elnetec.di2.TextFlowSource
import com.elnetec.app.util.UrlBuilder
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.memory.entity.ProductsPage
import io.reactivex.Single

class ProductsPageLoader(
    private val halLinkResolver: TextFlowSource,
    private val urlHelper: UrlBuilder,
    private val mainApiService: ContentRepository
) : ProductsPageSource {
    override fun provide(): Single<ProductsPage> =
        halLinkResolver
            .getShelfLink()
            .map { url -> urlHelper.addPagination(url, 1, PLATFORM_PAGINATION_SIZE) }
            .flatMap { url -> mainApiService.getProductsByCategory(url) }

    private companion object {
        /**
         * Page size sent with the single first-page request.
         */
        const val PLATFORM_PAGINATION_SIZE = 1000
    }
}
