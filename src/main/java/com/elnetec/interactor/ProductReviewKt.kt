/*
 * Shortcut that wraps a product id and an optional forceRefresh flag, false by default, into
 * GetUserProductReviewParam for execute.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductReview
import io.reactivex.Single

fun ProductReviewQuery.get(productId: String, forceRefresh: Boolean = false): Single<ProductReview> = execute(GetUserProductReviewParam(productId, forceRefresh))
