/*
 * View action, queued by the presenter, that asks the product-card view to show its showcase.
 */
package com.elnetec.productcard.navigation

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter.ViewAction

internal object ShowShowcaseAction : ViewAction<ProductCardView> {
    override fun run(view: ProductCardView) {
        view.showShowcase()
    }
}
