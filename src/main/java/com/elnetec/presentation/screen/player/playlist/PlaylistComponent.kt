package com.elnetec.presentation.screen.player.playlist

/**
 * Supplies PlaylistFragment: inject fills its fields, and presenter backs createPresenter.
 */
interface PlaylistComponent {
    fun inject(fragment: PlaylistFragment)
    fun presenter(): PlaylistPresenter
}
