/*
 * Favourites request options; both flags default to false when omitted.
 */
package com.elnetec.interactor

data class GetFavouritesParam(
    val forceRefresh: Boolean = false,
    val getProducts: Boolean = false
)
