/*
 * Handles a product tap in the home-screen product grid by logging analytics events and then
 * opening the product screen.
 */
package com.elnetec.presentation.screen.main.home.screen.productgrid

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.Product
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.analytics.AppTracker
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.RxPresenter

class ProductGridPresenter(sp: NotificationEvents,
                           private val appTracker: AppTracker,
                           private val fragmentNavigator: FragmentNavigator) : RxPresenter<MvpView>(sp) {
    fun onProductSelected(product: Product, products: List<Product>, sectionId: String?) {
        appTracker.clickProductCard(product.id, ProductSource.HOMESCREEN)
        // The section-level event is sent only when the grid's header has an id.
        sectionId?.let {
            appTracker.viewHomeSectionProduct(it, product.id)
        }
        // Passes the ids of every product in the grid plus the chosen one; with products [a, b, c]
        // and b tapped this opens with ([a, b, c], b, null).
        fragmentNavigator.openProduct(products.map { it.id }, product.id, null)
    }
}
