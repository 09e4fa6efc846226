/*
 * The list view contract, plus adding or removing one product without a reload.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.data.memory.entity.Product
import com.elnetec.browse.items.ListPresenter

interface FavouritesView : ListPresenter<FavouritesData> {
    fun addFavourite(product: Product)
    fun removeFavourite(product: Product)
}
