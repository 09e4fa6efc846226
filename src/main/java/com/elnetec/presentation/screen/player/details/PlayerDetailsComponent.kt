package com.elnetec.presentation.screen.player.details

/**
 * Supplies PlayerDetailsFragment: inject fills its fields, and presenter backs createPresenter.
 */
interface PlayerDetailsComponent {
    fun inject(fragment: PlayerDetailsFragment)
    fun presenter(): PlayerDetailsPresenter
}
