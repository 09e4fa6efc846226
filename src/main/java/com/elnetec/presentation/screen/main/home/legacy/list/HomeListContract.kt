/*
 * Declares a section-list presenter exposed as header and a way to register a
 * HomeSectionListLayout callback.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

interface HomeListContract {
    val header: HomeSectionListPresenter
    fun setCallback(callback: HomeSectionListLayout)
}
