package com.elnetec.ui.screen.shelf.cycles

import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.di2.TextFlowSource
import com.elnetec.interactor.ProductsPageUseCase
import com.elnetec.analytics.AppTracker
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.i.b.shelf.list.ShelfListMapper
import com.elnetec.i.b.shelf.list.ShelfListState
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator

/**
 * The shelf's cycles tab: the same paged list as the shelf's "all" tab, read from the shelf
 * cycles link.
 */
class ShelfCyclesPresenter(
        private val halLinkResolver: TextFlowSource,
        private val downloadEnvironmentManager: DownloadAllowance,
        sp: NotificationEvents,
        ap: PlayerSettings,
        cp: SessionSettings,
        at: AppTracker,
        dn: DialogView,
        fn: FragmentNavigator,
        gapi: ProductsPageUseCase
) : BaseProductListPresenter<ProductListView<ShelfListState>, ShelfListState>(sp, ap, cp, at, dn, fn, gapi) {

    fun loadShelfCycles(isRefresh: Boolean, sortType: SortType) {
        bindLce(halLinkResolver
                .getShelfCyclesLink()
                .flatMap { loadPageObs(it, isRefresh, sortType) }
                .map(ShelfListMapper(sortType))
                .applySingleSchedulers(), isRefresh)
    }

    override fun onDataShown(isRefresh: Boolean, data: ShelfListState) {
        // As on the "all" tab, allowance is observed on non-refresh loads only.
        if (!isRefresh) {
            bindConnectivity(downloadEnvironmentManager)
        }
    }
}
