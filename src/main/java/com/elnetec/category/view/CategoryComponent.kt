/*
 * Exposes the category screen's presenter and injects dependencies into a category fragment.
 */
package com.elnetec.category.view

interface CategoryComponent {

    val presenter: CategoryPresenter

    fun inject(fragment: CategoryFragment)
}
