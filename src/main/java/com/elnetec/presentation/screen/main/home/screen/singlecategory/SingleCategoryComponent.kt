/*
 * Supplies field injection for the single category tile and creates its presenter.
 */
package com.elnetec.presentation.screen.main.home.screen.singlecategory

interface SingleCategoryComponent {
    fun inject(obj: ScreenSectionSingleCategoryLayout)

    fun createPresenter(): SingleCategoryPresenter
}
