package com.elnetec.shelf

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.lite.R
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.productlist.presenter.ProductListView

/**
 * Shelf product list; the sort order carries across reloads through the view state the presenter
 * builds.
 */
class ShelfFragment : BaseListFragment<FlagParcelable, SwipeRefreshLayout, ShelfState, Any, ShelfPresenter>(), ProductListView {
   private var state: ShelfState? = null
   private val adapter: SortScreen? = null
   /**
    * Taken from the app component when the fragment is constructed, before injectDependencies
    * runs.
    */
   private val component: ShelfComponent = App.Companion.getAppComponent().shelfComponent()
   private val emptyListConfig: EmptyListConfig = EmptyListConfig(imageRes = R.drawable.vic_custom_shelf)

   override fun getAdapter(): SortScreen? {
      return adapter
   }

   override fun createPresenter(): ShelfPresenter {
      return component.presenter()
   }

   override fun getViewState(): ShelfState? {
      return state
   }

   override fun setViewState(viewState: ShelfState?) {
      state = viewState
   }

   override fun loadPage(refresh: Boolean) {
      // With no view state yet, such as on the first load, falls back to SortType.DEFAULT;
      // otherwise reuses the sort stored in the last state.
      presenter.loadShelf(refresh, getViewState()?.sortType ?: SortType.DEFAULT)
   }

   override fun injectDependencies() {
      component.inject(this)
   }

   override fun getEmptyListConfig(): EmptyListConfig {
      return emptyListConfig
   }
}
