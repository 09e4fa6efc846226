/*
 * Contract that injects ShelfListFragment and supplies its ShelfListPresenter.
 */
package com.elnetec.i.b.shelf.list

interface ShelfListComponent {
    fun inject(fragment: ShelfListFragment)
    val presenter: ShelfListPresenter
}
