/*
 * Loads one page of product reviews. A first-page request resolves the product's reviews link
 * through the link source, while a later-page request uses the link it carries. The chosen link
 * and forceRefresh then go to the page repository.
 */
package com.elnetec.interactor

import com.elnetec.bundle.asSingle as toSingle
import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.di2.TextFlowSource
import com.elnetec.repository.ProductReviewsPageSource
import io.reactivex.Single

class ProductReviewsPageHandler(private val productReviewsPageRepository: ProductReviewsPageSource,
                                private val halLinkResolver: TextFlowSource) : ProductReviewsUseCase {
    override fun execute(param: PageParam): Single<ProductReviewsPage> =
            when (param) {
                is PageParam.GetFirstPageParam -> halLinkResolver.getProductReviewsLink(param.productId)
                is PageParam.GetPageParam -> param.pageLink.toSingle()
            }.flatMap { pageLink -> productReviewsPageRepository.getProductReviewsPage(pageLink, param.forceRefresh) }
}
