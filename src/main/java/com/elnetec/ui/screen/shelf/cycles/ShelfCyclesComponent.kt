package com.elnetec.ui.screen.shelf.cycles

/**
 * Supplies ShelfCyclesFragment: inject fills its fields, and presenter backs createPresenter.
 */
interface ShelfCyclesComponent {
    fun inject(fragment: ShelfCyclesFragment)
    val presenter: ShelfCyclesPresenter
}
