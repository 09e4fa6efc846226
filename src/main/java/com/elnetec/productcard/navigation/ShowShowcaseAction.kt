package com.elnetec.productcard.navigation

import g.h.a.d.e_2.a

/**
 * A stateless singleton action; running it on the view shows the showcase.
 */
internal object ShowShowcaseAction : a<ProductCardView> {
    override fun a(view: ProductCardView) {
        view.showShowcase()
    }
}
