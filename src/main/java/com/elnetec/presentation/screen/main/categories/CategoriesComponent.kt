/*
 * Declares where the categories screen gets its presenter and how the fragment is injected.
 */
package com.elnetec.presentation.screen.main.categories

interface CategoriesComponent {
    val presenter: CategoriesPresenter

    fun inject(fragment: CategoriesFragment)
}
