package com.elnetec.browse.items

import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator

/**
 * Presenter of a list screen (BaseLceFragment): loads the model through the LCE flow of
 * LcePresenter and opens the products picked from the list.
 */
abstract class BaseMvpPresenter<V : ListPresenter<M>, M : ListModel>(
    sp: NotificationEvents,
    appPrefs: PlayerSettings,
    userSettings: SessionSettings,
    private val appTracker: AppTracker,
    private val dialogView: DialogView,
    private val fragmentNavigator: FragmentNavigator
) : LcePresenter<V, M>(sp) {

    /**
     * Where the screen's products come from, recorded when one is opened; null records nothing.
     */
    open fun getProductSource(): ProductSource? = null

    /**
     * Only audiobooks, podcasts and cycles open a product screen; other types do nothing. The ids
     * of the whole list are passed along, so the card pager can move between them.
     */
    fun onProductSelected(product: Product, products: List<Product>) {
        when (product.type) {
            ProductType.AUDIOBOOK, ProductType.PODCAST, ProductType.CYCLE -> {
                getProductSource()?.let { appTracker.clickProductCard(product.id, it) }
                fragmentNavigator.openProduct(products.map { it.id }, product.id, null)
            }
            else -> Unit
        }
    }

    /** Shows the product's actions sheet (favourite, share, download or remove the download). */
    fun onProductActions(product: Product) {
        dialogView.showActions(product.id, ScreenTarget.GRID)
    }
}
