package com.elnetec.presentation.screen.player.controls

/**
 * Supplies PlayerControlsFragment: inject fills its fields, and presenter backs createPresenter.
 */
interface PlayerControlsComponent {
    fun inject(fragment: PlayerControlsFragment)
    fun presenter(): PlayerPresenter
}
