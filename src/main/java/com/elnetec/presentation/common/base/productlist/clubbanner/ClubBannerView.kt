package com.elnetec.presentation.common.base.productlist.clubbanner

import g.h.a.d.f_2

interface ClubBannerView : f_2 {

    /**
     * Receives the image URL to draw behind the banner card.
     */
    fun setBannerBackground(url: String)
}
