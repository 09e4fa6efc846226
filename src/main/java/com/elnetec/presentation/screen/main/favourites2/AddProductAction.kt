/*
 * Deferred view action that passes only the product of a faved ProductAndFav to
 * FavouritesView.addFavourite.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.data.memory.entity.ProductAndFav
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter

internal class AddProductAction(private val fav: ProductAndFav) : MvpBasePresenter.ViewAction<FavouritesView> {
    override fun run(view: FavouritesView) = view.addFavourite(fav.product)
}
