/*
 * Deferred view action that passes only the product of an unfaved ProductAndFav to
 * FavouritesView.removeFavourite.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.data.memory.entity.ProductAndFav
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter

internal class RemoveProductAction(private val fav: ProductAndFav) : MvpBasePresenter.ViewAction<FavouritesView> {
    override fun run(view: FavouritesView) = view.removeFavourite(fav.product)
}
