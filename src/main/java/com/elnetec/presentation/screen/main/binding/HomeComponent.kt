/*
 * Supplies the home screen's presenter and injects the fields of HomeFragment.
 */
package com.elnetec.presentation.screen.main.binding

interface HomeComponent {
    fun presenter(): HomePresenter
    fun inject(fragment: HomeFragment)
}
