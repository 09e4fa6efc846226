/*
 * Supplies the favourites screen's presenter and injects the fields of FavouritesFragment.
 */
package com.elnetec.presentation.screen.main.favourites2

interface FavouritesComponent {
    fun presenter(): FavouritesPresenter
    fun inject(fragment: FavouritesFragment)
}
