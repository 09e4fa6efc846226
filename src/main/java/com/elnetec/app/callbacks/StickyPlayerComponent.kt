package com.elnetec.app.callbacks

/**
 * Supplies StickyPlayerFragment: inject fills its fields, and presenter backs createPresenter.
 */
interface StickyPlayerComponent {
    fun inject(fragment: StickyPlayerFragment)
    fun presenter(): StickyPlayerPresenter
}
