/*
 * Loads a products page from the repository. When the request carries a sort type, it is first
 * added to the page link; the forceRefresh flag passes through unchanged.
 */
package com.elnetec.interactor

import com.elnetec.app.util.UrlBuilder
import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.repository.ProductsPageSource
import io.reactivex.Single

class ProductsPageLoader2(
    private val productsPageRepository: ProductsPageSource,
    private val urlHelper: UrlBuilder
) : ProductsPageUseCase {

    override fun execute(param: GetProductsPageParam): Single<ProductsPage> {
        val kwargs = param
        var link = kwargs.halLink
        val sort = kwargs.sortType
        // A null sortType leaves halLink untouched, so the repository receives the link exactly as
        // given in the param.
        if (sort != null)
            link = urlHelper.addSort(link, sort)
        return productsPageRepository.getProductsPage(link, kwargs.forceRefresh)
    }
}
