/*
 * Loads the products for the cards screen and opens the action dialog for one product.
 * loadProducts fetches every requested id in one call, wraps the result in a CardsData that
 * records the starting card and the next-page link, and hands it to bindLce. Later pages go
 * through the base class's loadPage, which the fragment calls.
 */
package com.elnetec.cards

import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.GetProductParam
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.ui.common.navigation.host.model.ScreenTarget

class CardsPresenter(
    sp: NotificationEvents,
    ap: PlayerSettings,
    cp: SessionSettings,
    dn: DialogView,
    fn: FragmentNavigator,
    private val appTracker: AppTracker,
    gapi: ProductsPageUseCase,
    private val dialogNavigator: DialogView,
    private val getProductInteractor: GetProductInteractor
) : BaseProductListPresenter<CardsView, CardsData>(
        sp,
        ap,
        cp,
        appTracker,
        dn,
        fn,
        gapi
) {

    fun loadProducts(refresh: Boolean, productIds: List<String>, initialProductId: String?, morePageLink: String?) {
        debug {
            "loadData [refresh $refresh] [productIds ${productIds.size}] [initialProductId $initialProductId] [moreLink $morePageLink]"
        }

        val productsObservable = getProductInteractor.executeAll(productIds.map { GetProductParam(it) })
                .map {
                    CardsData().apply {
                        // Picks the starting card by id: for ids [a, b, c] and initialProductId b,
                        // currentIndex is 1. An unknown or null id gives -1 here, so the first
                        // card is used.
                        val productIndex = it.indexOfFirst { it.id == initialProductId }
                        selectedProductId = initialProductId
                        currentIndex = if (productIndex != -1) productIndex else 0
                        products.addAll(it)
                        this.moreLink = morePageLink
                    }
                }
        // The refresh flag is passed on to bindLce unchanged.
        bindLce(productsObservable.applySchedulers(), refresh)
    }

    /**
     * Records the options click, then shows the action dialog for that product, aimed at the
     * details screen.
     */
    fun openProductDetails(productId: String) {
        appTracker.clickOptions()
        dialogNavigator.showActions(productId, ScreenTarget.DETAILS)
    }
}
