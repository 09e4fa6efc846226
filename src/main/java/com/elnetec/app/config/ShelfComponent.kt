/*
 * Contract that injects ShelfFragment and supplies its ShelfSearchPresenter.
 */
package com.elnetec.app.config

interface ShelfComponent {
    fun inject(fragment: ShelfFragment)
    val presenter: ShelfSearchPresenter
}
