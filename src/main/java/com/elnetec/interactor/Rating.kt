/*
 * Executes a review action, passing rating, review and firstName to ReviewProductParam in that
 * order.
 */
package com.elnetec.interactor

import io.reactivex.Completable

internal fun RateProductAction.rate(productId:String, rating: Int, firstName: String?, review: String?): Completable =
    execute(ReviewProductParam(productId, rating, review, firstName))
