/*
 * Lists shelf products on a swipe-to-refresh list by plugging shelf specifics into
 * BaseListFragment. These are the SHELF sort screen, an empty-state config with the shelf image,
 * and a loadData that asks the presenter for the shelf.
 */
package com.elnetec.i.b.shelf.list

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.bundle.setTitle

class ShelfListFragment : BaseListFragment<FlagParcelable, SwipeRefreshLayout, ShelfListState, ProductListView<ShelfListState>, ShelfListPresenter>(), ProductListView<ShelfListState> {

    /**
     * Null until a state is assigned, which is why loadData falls back to a default sort.
     */
    override var state: ShelfListState? = null

    override fun initViews() {
        component.inject(this)
    }

    override val sortScreen: SortScreen? = SortScreen.SHELF

    private val component: ShelfListComponent = App.appComponent.shelfListScreen()

    override fun createPresenter(): ShelfListPresenter {
        return component.presenter
    }

    override val emptyState = EmptyListConfig(
            summaryRes = R.drawable.vic_custom_shelf
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_shelf)
    }

    override fun loadData(isRefresh: Boolean) {
        // Before any state exists, the sort is SortScreen.SHELF's default. After that, the last
        // state's sortType is reused, so a refresh keeps the current order.
        presenter.loadShelf(isRefresh, state?.sortType ?: SortScreen.SHELF.defaultSortType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
