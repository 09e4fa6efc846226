/*
 * Copies the products of a loaded Favourites into the items of a fresh FavouritesData, keeping
 * their order.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.data.memory.entity.Favourites
import io.reactivex.functions.Function

internal object FavouritesMapper : Function<Favourites, FavouritesData> {
    override fun apply(it: Favourites): FavouritesData {
        val data = FavouritesData()
        data.items.addAll(it.products)
        return data
    }
}
