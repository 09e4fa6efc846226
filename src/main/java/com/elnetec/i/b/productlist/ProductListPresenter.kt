/*
 * Loads product list pages for a link and sort type and turns each page into a ProductListState
 * for the LCE view. loadPage takes the page stream from loadPageObs and maps it with
 * ProductListPageMapper. It then applies the single schedulers and hands the result to bindLce
 * with the pull-to-refresh flag.
 */
package com.elnetec.i.b.productlist

import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.data.memory.entity.ProductsPage as ProductsPageState
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import io.reactivex.functions.Function

class ProductListPresenter(
    sp: NotificationEvents,
    ap: PlayerSettings,
    cp: SessionSettings,
    at: AppTracker,
    dn: DialogView,
    fn: FragmentNavigator,
    gapi: ProductsPageUseCase
) : BaseProductListPresenter<ProductListView<ProductListState>, ProductListState>(
    sp, ap, cp, at,
    dn, fn, gapi
) {


    /**
     * The same sortType both selects the request and is stored in the resulting state, so the
     * fragment's next loadData repeats it.
     */
    fun loadPage(pullToRefresh: Boolean, linkProductList: String, sortType: SortType) {
        bindLce(
            loadPageObs(linkProductList, pullToRefresh, sortType)
                .map(ProductListPageMapper(sortType))
                .applySingleSchedulers(),
            pullToRefresh
        )
    }

    internal class ProductListPageMapper(private val sortType: SortType) :
        Function<ProductsPageState, ProductListState> {

        override fun apply(page: ProductsPageState): ProductListState {
            // Each page produces a fresh state, holding only that page's products rather than
            // appending to earlier items.
            val listState = ProductListState()
            listState.items.addAll(page.products)
            // moreLink is copied as is into linkNext, the link for the following page.
            listState.linkNext = page.moreLink
            listState.sortType = sortType
            return listState
        }
    }
}
