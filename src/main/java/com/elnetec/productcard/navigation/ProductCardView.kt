package com.elnetec.productcard.navigation

import g.h.a.d.i.d

/**
 * The view contract adds showShowcase, which ShowShowcaseAction triggers.
 */
interface ProductCardView : d<ProductCardViewModel> {
    fun showShowcase()
}
