/*
 * Turns product page requests into view updates for a product list screen. loadPage fetches a page
 * through the page use case, maps it and queues a ShowProductsPageAction. On failure it stops page
 * loading and opens the error dialog. Selection, sort and refresh calls each record analytics,
 * navigate or queue one view action, and none of them loads a page here.
 */
package com.elnetec.data.memory.entity

import com.elnetec.productlist.presenter.ListViewState
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.GetProductsPageParam
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.analytics.AppTracker
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.browse.items.BaseMvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import io.reactivex.Single
import io.reactivex.functions.Function

abstract class BaseProductListPresenter<V : ProductListView<M>, M : ListViewState>(
    sp: NotificationEvents,
    ap: PlayerSettings,
    cp: SessionSettings,
    private val appTracker: AppTracker,
    private val dialogNavigator: DialogView,
    private val fragmentNavigator: FragmentNavigator,
    private val getProductsPageInteractor: ProductsPageUseCase,
) : BaseMvpPresenter<V, M>(
    sp,
    ap,
    cp,
    appTracker,
    dialogNavigator,
    fragmentNavigator
) {

    /**
     * Success goes to the view as a page action. A failure opens the error dialog and ends the
     * view's page loading.
     */
    fun loadPage(pageLink: String) {
        // The subscription has no subId, so it is not tracked by id. Each call delivers its own
        // page, and the queued action still reaches a view that attaches later.
        loadPageObs(pageLink).applySchedulers().bind(
            onSuccess = { page -> onceViewAttached(ShowProductsPageAction(page)) },
            onError = { e ->
                onceViewAttached { view -> view.stopPageLoading() }
                dialogNavigator.showError(e)
            }
        )
    }

    protected fun loadPageObs(
        pageLink: String,
        forceRefresh: Boolean = false,
        sortType: SortType? = null
    ): Single<ProductsPage> {
        // loadPage uses the defaults, so it asks for a page with no forced refresh and no sort;
        // subclasses can pass both.
        return getProductsPageInteractor.execute(GetProductsPageParam(pageLink, forceRefresh, sortType))
            .map(ProductsPageMapper)
    }

    fun onProductSelected(product: Product, products: List<Product>, tab: String?) {
        // Only audiobooks, podcasts and cycles react; any other type is ignored, with no tracking
        // and no navigation.
        when (product.type) {
            ProductType.AUDIOBOOK, ProductType.PODCAST, ProductType.CYCLE -> {
                // The card click is tracked only when getProductSource() returns a value, while
                // the audiobook view and navigation happen either way.
                getProductSource()?.let { appTracker.clickProductCard(product.id, it) }
                appTracker.viewAudiobook(product.id, product.name)
                // The navigator gets the ids of the whole list in order plus the selected id, e.g.
                // ids [3, 7, 9] and 7.
                fragmentNavigator.openProduct(products.map { it.id }, product.id, tab)
            }
            else -> Unit
        }
    }

    private class ShowProductsPageAction<V : ProductListView<*>>(
        val page: ProductsPage
    ) : MvpQueuingBasePresenter.ViewAction<V> {

        override fun run(view: V) {
            view.showProducts(
                page.products,
                page.moreLink
            )
        }

    }

    /**
     * Copies products and moreLink unchanged.
     */
    private object ProductsPageMapper :
        Function<com.elnetec.data.memory.entity.ProductsPage, ProductsPage> {

        override fun apply(t: com.elnetec.data.memory.entity.ProductsPage): ProductsPage {
            // Only products and moreLink are passed, so totalItems in the result is always the
            // default null, whatever the source page carried.
            return ProductsPage(t.products,
                t.moreLink
            )
        }

    }

    /**
     * Tracks the sort first, then queues setSortType; no page is requested here.
     */
    fun onSortChanged(sortType: SortType) {
        appTracker.changeCatalogSort(sortType)
        onceViewAttached(SortTypeAction(sortType))
    }

    private class SortTypeAction<V : ProductListView<*>>(
        private val sortType: SortType
    ) : MvpQueuingBasePresenter.ViewAction<V> {

        override fun run(view: V) {
            view.setSortType(sortType)
        }

    }

    /**
     * Only queues clearList for the view; this method starts no fetch.
     */
    fun onRefresh() {
        onceViewAttached(ResetViewAction())
    }

    private class ResetViewAction<V : ProductListView<*>> : MvpQueuingBasePresenter.ViewAction<V> {

        override fun run(view: V) {
            view.clearList()
        }

    }

}
