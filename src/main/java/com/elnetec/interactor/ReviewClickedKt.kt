/*
 * Reports a review click by wrapping the product id in ReviewProductClickedParam.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun ActionInteractor.reviewClicked(productId: String): Completable =
    execute(ReviewProductClickedParam(productId))
