/*
 * Exposes the search screen's presenter and injects a SearchFragment.
 */
package com.elnetec.search

interface SearchComponent {

    val presenter: SearchLangsPresenter

    fun inject(fragment: SearchFragment)
}
