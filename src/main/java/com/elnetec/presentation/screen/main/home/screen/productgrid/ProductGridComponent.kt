/*
 * Supplies field injection for the product grid layout and creates its presenter.
 */
package com.elnetec.presentation.screen.main.home.screen.productgrid

interface ProductGridComponent {
    fun inject(obj: ScreenSectionProductGridLayout)

    fun createPresenter(): ProductGridPresenter
}
