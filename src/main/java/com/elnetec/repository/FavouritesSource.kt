/*
 * Declares fetching Favourites, with flags for forcing a refresh and loading products.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Favourites
import io.reactivex.Single

interface FavouritesSource {

    fun getFavourites(forceRefresh: Boolean, getProducts: Boolean): Single<Favourites>

}
