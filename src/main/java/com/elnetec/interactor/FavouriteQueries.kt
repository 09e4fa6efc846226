/*
 * Checks whether a product is favourited, using non-refreshed favourites and skipping product
 * loading.
 */
package com.elnetec.interactor

import io.reactivex.Single

fun FavouritesQuery.isProductFavourited(productId: String): Single<Boolean> =
    execute(GetFavouritesParam(forceRefresh = false, getProducts = false))
        .map { it.isFaved(productId) }
