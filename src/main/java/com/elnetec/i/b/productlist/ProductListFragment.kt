/*
 * Shows one product list page, addressed by the link in Args, as a swipe-refresh list screen built
 * on BaseListFragment. Its presenter comes from a component obtained from the app component.
 * loadData requests the page with the sort type held in the current state. Until a state exists,
 * it falls back to the product-list screen's default sort.
 */
package com.elnetec.i.b.productlist

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.bundle.setTitle
import kotlinx.android.parcel.Parcelize

class ProductListFragment : BaseListFragment<ProductListFragment.Args, SwipeRefreshLayout, ProductListState, ProductListView<ProductListState>, ProductListPresenter>(),
    ProductListView<ProductListState> {

    private val component: ProductListComponent = App.appComponent.productListScreen()

    override fun createPresenter(): ProductListPresenter {
        return component.presenter
    }

    /**
     * Ties this screen to the PRODUCT_LIST sort settings, the same value whose defaultSortType
     * loadData falls back on.
     */
    override val sortScreen: SortScreen? = SortScreen.PRODUCT_LIST

    /**
     * Held only in this field. It stays null until the first setData.
     */
    override var state: ProductListState? = null

    override fun initViews() {
        component.inject(this)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Before the first setData, state is null and the default sort is used. After that, each
        // load reuses the sort type stored in the last state.
        val sortType = state?.sortType ?: SortScreen.PRODUCT_LIST.defaultSortType
        presenter.loadPage(pullToRefresh, args.linkProductList, sortType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title comes straight from Args.
        setTitle(args.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    data class Args(val linkProductList: String, val title: String) : Parcelable
}
