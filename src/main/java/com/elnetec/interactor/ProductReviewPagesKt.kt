/*
 * Convenience wrappers over ProductReviewsUseCase.execute. The first page is addressed by product
 * id and later pages by a page link, each with a refresh flag.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductReviewsPage
import io.reactivex.Single

fun ProductReviewsUseCase.getFirstPage(
	forceRefresh: Boolean,
	productId: String
): Single<ProductReviewsPage> = execute(PageParam.GetFirstPageParam(forceRefresh, productId))

fun ProductReviewsUseCase.getPage(
	forceRefresh: Boolean,
	pageLink: String
): Single<ProductReviewsPage> = execute(PageParam.GetPageParam(forceRefresh, pageLink))
