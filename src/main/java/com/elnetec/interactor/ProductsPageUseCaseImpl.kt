/*
 * Resolves the club products page link, then loads the products page from it. A failure to resolve
 * the link reaches the subscriber before any loading.
 */
package com.elnetec.interactor

import com.elnetec.di2.TextFlowSource
import com.elnetec.data.memory.entity.ProductsPage
import io.reactivex.Single

class ProductsPageUseCaseImpl(
    private val halLinkResolver: TextFlowSource,
    private val getProductsPageInteractor: ProductsPageUseCase
) : ProductsPageInteractor {
  override fun provide(): Single<ProductsPage> =
    halLinkResolver.getClubProductsPageLink()
        .flatMap { getProductsPageInteractor.getProductsPage(it) }
}
