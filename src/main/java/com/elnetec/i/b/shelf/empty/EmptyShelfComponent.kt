/*
 * Contract that injects EmptyShelfFragment and supplies its EmptyShelfPresenter.
 */
package com.elnetec.i.b.shelf.empty

interface EmptyShelfComponent {
    fun inject(fragment: EmptyShelfFragment)
    val presenter: EmptyShelfPresenter
}
