/*
 * Both calls build a ToggleFavouriteParam; its second argument is false to favourite and true to
 * unfavourite.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun ToggleFavouriteUseCase.favourite(productId: String, offerUndo: Boolean): Completable =
    execute(ToggleFavouriteParam(productId, false, offerUndo))

fun ToggleFavouriteUseCase.unfavourite(productId: String, offerUndo: Boolean): Completable =
    execute(ToggleFavouriteParam(productId, true, offerUndo))
