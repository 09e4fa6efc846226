package com.elnetec.presentation.screen.main.home.screen.bannercarousel

/**
 * Supplies the presenter and injects the layout's fields; the layout calls inject from bindViews().
 */
interface ScreenSectionBannerCarouselComponent {
    fun screenSectionBannerCarouselComponent(): ScreenSectionBannerCarouselPresenter
    fun inject(layout: ScreenSectionBannerCarouselLayout)
}
