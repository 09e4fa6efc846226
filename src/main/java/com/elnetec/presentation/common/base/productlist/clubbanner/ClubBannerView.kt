/*
 * Contract letting the presenter hand the banner image URL to its view.
 */
package com.elnetec.presentation.common.base.productlist.clubbanner

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ClubBannerView : MvpView {

    fun setBannerBackground(url: String)
}
