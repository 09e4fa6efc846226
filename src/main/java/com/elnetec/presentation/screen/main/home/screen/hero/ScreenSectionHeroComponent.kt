/*
 * Supplies the hero layout's presenter and injects the layout's dependencies.
 */
package com.elnetec.presentation.screen.main.home.screen.hero

interface ScreenSectionHeroComponent {

    fun inject(view: ScreenSectionHeroLayout)

    val presenter: ScreenSectionHeroPresenter

}
