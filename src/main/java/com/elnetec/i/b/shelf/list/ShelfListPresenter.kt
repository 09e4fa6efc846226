/*
 * Loads the shelf for ShelfListFragment. It resolves the shelf link, fetches one products page
 * with the requested sort, maps the page to ShelfListState and hands the result to
 * BaseProductListPresenter's LCE binding. After data from a non-refresh load is shown, it also
 * binds connectivity through DownloadAllowance.
 */
package com.elnetec.i.b.shelf.list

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
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator

class ShelfListPresenter(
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

    /**
     * Each call builds a new chain and a new mapper, and the link lookup always finishes before
     * the page fetch because flatMap feeds the resolved link into loadPageObs.
     */
    fun loadShelf(isRefresh: Boolean, sortType: SortType) {
        // isRefresh goes both into the page fetch and into bindLce, and the mapper stamps the
        // requested sortType onto the result.
        bindLce(halLinkResolver
                .getShelfLink()
                .flatMap { loadPageObs(it, isRefresh, sortType) }
                .map(ShelfListMapper(sortType))
                .applySingleSchedulers(), isRefresh)
    }

    override fun onDataShown(isRefresh: Boolean, data: ShelfListState) {
        // Refresh loads skip this step, so connectivity is bound only after non-refresh loads and
        // not again on each pull-to-refresh.
        if (!isRefresh) {
            bindConnectivity(downloadEnvironmentManager)
        }
    }
}
