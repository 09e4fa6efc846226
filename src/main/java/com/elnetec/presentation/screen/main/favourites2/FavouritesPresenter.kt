/*
 * Loads the favourites list for the view and then keeps it in step with favourite changes reported
 * through a relay. loadFavourites maps the loaded Favourites to FavouritesData and binds it as LCE
 * content. Once data is shown, each relay event becomes an add or remove action on the view.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.GetFavouritesParam
import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.browse.items.BaseMvpPresenter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator

class FavouritesPresenter(
    sp: SchedulersProvider,
    ap: PlayerSettings,
    cp: SessionSettings,
    at: AppTracker,
    dn: DialogView,
    fn: FragmentNavigator,
    private val favStateChanged: FavouriteProductsRelay,
    private val getFavouritesInteractor: FavouritesQuery) : BaseMvpPresenter<FavouritesView, FavouritesData>(
    sp,
    ap,
    cp,
    at,
    dn,
    fn
) {

    /**
     * Reports FAVOURITES to the base presenter as the source of this screen's products.
     */
    override fun getProductSource(): ProductSource = ProductSource.FAVOURITES

    /**
     * A pull to refresh also forces a refresh of the favourites; the products are always fetched,
     * since the list shows them.
     */
    fun loadFavourites(pullToRefresh: Boolean) {
        val useCase =
            getFavouritesInteractor.execute(GetFavouritesParam(forceRefresh = pullToRefresh, getProducts = true)).map(
                FavouritesMapper)
        bindLce(useCase.applySingleSchedulers(), pullToRefresh)
    }

    /**
     * This subscribes after every display, and isFaved routes each event to an add or a remove.
     * ifViewAttached runs the action only while a view is attached, so an event that arrives
     * without a view is dropped.
     */
    override fun onDataShown(pullToRefresh: Boolean, data: FavouritesData) {
        super.onDataShown(pullToRefresh, data)
        favStateChanged.flow().applyFlowableSchedulers()
            .bindUpdates {
                val isFavourite = it.isFaved
                if (isFavourite) {
                    ifViewAttached(AddProductAction(it))
                } else if (!isFavourite) {
                    ifViewAttached(RemoveProductAction(it))
                }
            }
    }
}
