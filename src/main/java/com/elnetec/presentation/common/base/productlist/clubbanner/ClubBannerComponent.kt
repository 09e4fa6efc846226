/*
 * Supplies the club banner presenter and injects fields into the banner layout.
 */
package com.elnetec.presentation.common.base.productlist.clubbanner

interface ClubBannerComponent {

    val presenter: ClubBannerPresenter

    fun inject(clubBannerLayout: ClubBannerLayout)

}
