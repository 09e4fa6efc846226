package com.elnetec.i.b.productlist

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.productlist.presenter.ProductListView
import com.elnetec.util.extensions.setTitle
import kotlinx.android.parcel.Parcelize

class ProductListFragment : BaseListFragment<ProductListFragment.Args, SwipeRefreshLayout, ProductListState, Any, ProductListPresenter>(),
    ProductListView {

    /**
     * Fetched once at construction, so createPresenter and initViews use the same component.
     */
    private val component: ProductListComponent = App.appComponent.productListComponent()

    override fun createPresenter(): ProductListPresenter {
        return component.presenter
    }

    override val sortScreen = SortScreen.PRODUCT_LIST

    /**
     * Held only in this field. It stays null until setCurrentState is called.
     */
    private var currentState: ProductListState? = null

    override fun getCurrentState(): ProductListState? {
        return currentState
    }

    override fun setCurrentState(state: ProductListState?) {
        currentState = state
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun loadPage(pullToRefresh: Boolean) {
        // Uses the screen's default sort while no state exists yet, for example on the first load.
        val sortType = getCurrentState()?.sortType ?: sortScreen.defaultSortType
        presenter.loadPage(pullToRefresh, args.linkProductList, sortType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from args, so each list shows the label its caller supplied.
        setTitle(args.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    data class Args(val linkProductList: String, val title: String) : Parcelable
}
