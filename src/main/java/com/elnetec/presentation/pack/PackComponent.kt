/*
 * Attaches a PackFragment and supplies its PackPresenter.
 */
package com.elnetec.presentation.pack

interface PackComponent {
    fun attachView(view: PackFragment)

    fun getPresenter(): PackPresenter
}
