/*
 * Declares how the section header view is injected and how its presenter is built.
 */
package com.elnetec.presentation.screen.main.home.screen.header

interface ScreenSectionHeaderComponent {
    fun inject(layout: ScreenSectionHeaderLayout)

    fun createPresenter(): ScreenSectionHeaderPresenter
}
