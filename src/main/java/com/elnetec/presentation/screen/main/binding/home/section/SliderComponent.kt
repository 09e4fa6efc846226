/*
 * Provides the presenter and injects fields into SectionSliderView.
 */
package com.elnetec.presentation.screen.main.binding.home.section

interface SliderComponent {

    fun getPresenter(): SliderPresenter
    fun inject(view: SectionSliderView)
}
