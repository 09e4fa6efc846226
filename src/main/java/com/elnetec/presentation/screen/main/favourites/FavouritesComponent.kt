/*
 * Injection contract that fills in the favourites fragment and creates its presenter.
 */
package com.elnetec.presentation.screen.main.favourites

interface FavouritesComponent {
    fun inject(activity: FavouritesFragment)
    fun createPresenter(): FavouritesPresenter
}
