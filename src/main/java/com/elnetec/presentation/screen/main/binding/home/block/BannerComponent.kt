/*
 * Component that injects banner layouts and supplies their presenter.
 */
package com.elnetec.presentation.screen.main.binding.home.block

interface BannerComponent {

    fun inject(view: BannerSectionLayout)

    fun getPresenter(): BannerBlockPresenter

}
