/*
 * Shows the shelf as a refreshable product list. Its presenter comes from the shelf component, and
 * each load asks the presenter for the shelf using the current sort.
 */
package com.elnetec.shelf

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.lite.R
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView

class ShelfFragment : BaseListFragment<FlagParcelable, SwipeRefreshLayout, ShelfState, ProductListView<ShelfState>, ShelfPresenter>(), ProductListView<ShelfState> {
   override var state: ShelfState? = null
   private val component: ShelfComponent = App.appComponent.shelfProductListScreen()
   /**
    * Only a drawable is given for the empty list.
    */
   override val emptyState: EmptyListConfig = EmptyListConfig(summaryRes = R.drawable.vic_custom_shelf)

   override fun createPresenter(): ShelfPresenter {
      return component.presenter()
   }

   override fun loadData(refresh: Boolean) {
      // Before any state exists this loads with SortType.DEFAULT, and afterwards it reuses the
      // sort stored in the last state.
      presenter.loadShelf(refresh, state?.sortType ?: SortType.DEFAULT)
   }

   override fun initViews() {
      component.inject(this)
   }
}
