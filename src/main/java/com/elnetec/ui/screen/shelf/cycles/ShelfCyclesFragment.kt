package com.elnetec.ui.screen.shelf.cycles

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.i.b.shelf.list.ShelfListState

/**
 * The shelf's second tab: the cycles on the user's shelf.
 */
class ShelfCyclesFragment : BaseListFragment<FlagParcelable, SwipeRefreshLayout, ShelfListState, ProductListView<ShelfListState>, ShelfCyclesPresenter>(), ProductListView<ShelfListState> {

    /**
     * While this is null, loadItems falls back to SortScreen.SHELF's default sort type.
     */
    override var state: ShelfListState? = null

    override fun initViews() {
        component.inject(this)
    }

    override val sortScreen: SortScreen? = SortScreen.SHELF

    private val component: ShelfCyclesComponent = App.appComponent.shelfCyclesScreen()

    override fun createPresenter(): ShelfCyclesPresenter {
        return component.presenter
    }

    override val emptyState = EmptyListConfig(
            summaryRes = R.drawable.vic_custom_shelf
    )

    override fun loadData(isRefresh: Boolean) {
        presenter.loadShelfCycles(isRefresh, state?.sortType ?: SortScreen.SHELF.defaultSortType)
    }
}
