/*
 * Loads a pack, then the first product page behind its product-list link. The pack and page are
 * combined into a PackViewState for the LCE view. Paging and tracking helpers come from
 * BaseProductListPresenter.
 */
package com.elnetec.presentation.pack

import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.interactor.GetPackParam
import com.elnetec.interactor.PackFetcher
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings

class PackPresenter(
    sp: NotificationEvents, ap: PlayerSettings,
    cp: SessionSettings,
    private val appTracker: AppTracker, dn: DialogView,
    fn: FragmentNavigator, gapi: ProductsPageUseCase,
    private val getPackInteractor: PackFetcher
) : BaseProductListPresenter<ProductListView<PackViewState>, PackViewState>(
    sp,
    ap,
    cp,
    appTracker,
    dn,
    fn,
    gapi
) {

    fun loadPack(forceRefresh: Boolean, packId: String, packType: PackType, sortType: SortType) {
        val params = GetPackParam(packId, packType)
        // The page request can only start after the pack arrives, because it needs the pack's
        // linkProductList.
        val ob = getPackInteractor.execute(params)
            .flatMap {
                // Logged on every successful pack fetch, forced refreshes included, and before the
                // page loads.
                appTracker.viewItemList(it.name)
                // The page is paired with the pack so that the next map has both.
                loadPageObs(it.linkProductList, forceRefresh, sortType)
                    .map { page -> it to page }
            }.map { (pack, page) ->
                PackViewState(pack).apply {
                    items.addAll(page.products)
                    linkNext = page.moreLink
                    // The chosen sort type is kept in the state, where PackFragment.loadData looks
                    // for it.
                    this.sortType = sortType
                }
            }

        bindLce(ob.applySingleSchedulers(), forceRefresh)
    }
}
