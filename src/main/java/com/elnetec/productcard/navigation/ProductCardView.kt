/*
 * Product-card view contract: standard LCE display of ProductCardViewModel plus a showcase prompt.
 */
package com.elnetec.productcard.navigation

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface ProductCardView : MvpLceView<ProductCardViewModel> {
    fun showShowcase()
}
