package com.elnetec.productlist.presenter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.ViewIds
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.bundle.setUpPagination
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.BaseProductListPresenter
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.lite.R
import com.elnetec.source.notification.type.SortScreen
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.paginate.Paginate

/**
 * A paged, sortable product list. The next page is asked for when the end of the list comes
 * near; a new sort reloads the list. The sort header shows only on screens with a [sortScreen].
 */
abstract class BaseListFragment<
        A : Parcelable,
        CV : SwipeRefreshLayout,
        M : ListViewState,
        V : ProductListView<M>,
        P : BaseProductListPresenter<V, M>>
    : BaseLceFragment<A, CV, M, V, P>(), ProductListView<M> {

    /**
     * The sorts this list offers and its default sort; null offers none.
     */
    open val sortScreen: SortScreen? = null

    override val layoutRes: Int
        get() = R.layout.fragment_lce_recycler_with_header

    private var paginate: Paginate? = null

    /**
     * The model is kept in memory across view recreation.
     */
    override fun createViewState(): LceViewState<M, V> = RetainingLceViewState()

    /**
     * Set while a next page is being loaded, so it is asked for only once.
     */
    private var isLoadingPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sortRoot = view.findViewById<View>(ViewIds.sortRoot)
        val screen = sortScreen
        sortRoot?.setVisible(screen != null)
        if (screen != null) {
            showSortType(state?.sortType ?: screen.defaultSortType)
            sortRoot?.setOnClickListener { showSortMenu(it, screen) }
        }
    }

    override fun setData(data: M) {
        super.setData(data)
        isLoadingPage = false
        paginate = setUpPagination(recyclerView, paginate, data.linkNext != null, PagingListener())
        sortScreen?.let { showSortType(data.sortType ?: it.defaultSortType) }
    }

    /**
     * Appends the next page to the shown list and to the model.
     */
    override fun showProducts(products: List<Product>, moreLink: String?) {
        state?.let {
            it.items.addAll(products)
            it.linkNext = moreLink
        }
        isLoadingPage = false
        listPresenter().addItems(products)
        paginate?.setHasMoreDataToLoad(moreLink != null)
    }

    override fun stopPageLoading() {
        isLoadingPage = false
    }

    override fun clearList() {
        state?.items?.clear()
        bindItems(emptyList(), false)
    }

    /**
     * The model keeps the new sort, so the reload that follows asks for it.
     */
    override fun setSortType(sortType: SortType) {
        state?.sortType = sortType
        showSortType(sortType)
        loadData(false)
    }

    private fun showSortType(sortType: SortType) {
        view?.findViewById<TextView>(ViewIds.sortLabel)?.setText(sortType.stringRes)
    }

    private fun showSortMenu(anchor: View, screen: SortScreen) {
        val popupMenu = PopupMenu(requireContext(), anchor)
        screen.availableSortTypes.forEachIndexed { index, sortType ->
            popupMenu.menu.add(0, sortType.menuItemId, index, sortType.stringRes)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            screen.availableSortTypes.firstOrNull { it.menuItemId == item.itemId }
                ?.let { presenter.onSortChanged(it) }
            true
        }
        popupMenu.show()
    }

    private inner class PagingListener : Paginate.Callbacks {

        override fun onLoadMore() {
            state?.linkNext?.let {
                isLoadingPage = true
                presenter.loadPage(it)
            }
        }

        override fun isLoading(): Boolean = isLoadingPage

        override fun hasLoadedAllItems(): Boolean = state?.linkNext == null
    }
}
