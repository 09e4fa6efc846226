/*
 * Dagger-style component contract that injects ProductCardFragment and supplies its presenter.
 */
package com.elnetec.productcard.navigation

interface ProductCardComponent {

    fun inject(fragment: ProductCardFragment)

    fun getPresenter(): ProductCardPresenter

}
