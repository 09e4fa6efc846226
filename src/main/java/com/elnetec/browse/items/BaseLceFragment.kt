package com.elnetec.browse.items

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.Product
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.i.a.toolbar.ViewMode
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A swipe-to-refresh product list with optional header rows and an empty view. The model is
 * kept in [state] for Mosby's view state; a click on a product or its actions goes to the presenter.
 */
abstract class BaseLceFragment<
        A : Parcelable,
        CV : SwipeRefreshLayout,
        M : ListModel,
        V : ListPresenter<M>,
        P : BaseMvpPresenter<V, M>>
    : BaseSwipeRefreshFragment<A, CV, M, V, P>(), ListPresenter<M> {

    @Inject
    lateinit var appFlavor: AppFlavor

    @Inject
    lateinit var appPrefs: PlayerSettings

    @Inject
    lateinit var userSettings: SessionSettings

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The model last shown; null until the first setData.
     */
    abstract var state: M?

    /**
     * Shown instead of the list while the model has no products.
     */
    open val emptyState: EmptyListConfig = EmptyListConfig()

    /**
     * Header rows above the products, applied with each setData.
     */
    open var lceConfig: ListHeaderState = ListHeaderState()

    protected lateinit var recyclerView: RecyclerView

    /**
     * True keeps the screen on while this fragment's view is shown.
     */
    protected open fun keepAlive(): Boolean = false

    private lateinit var listAdapter: BrowseProductAdapter

    private val viewDisposables = CompositeDisposable()

    /**
     * Grid shows two products a row; the list one.
     */
    private val gridSpanCount = 2

    override fun getData(): M = state!!

    override fun setData(data: M) {
        state = data
        listAdapter.headerState = lceConfig
        bindItems(data.items, true)
        setEmptyVisible(data.items.isEmpty())
    }

    override fun setRefreshing(refreshing: Boolean) {
        contentView?.isRefreshing = refreshing
        loadData(refreshing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.keepScreenOn = keepAlive()

        listAdapter = BrowseProductAdapter(requireContext(), imageLoader) { product, allProducts, action ->
            when (action) {
                BrowseProductAdapter.ProductAction.ITEM_CLICK -> presenter.onProductSelected(product, allProducts)
                BrowseProductAdapter.ProductAction.ACTIONS_CLICK -> presenter.onProductActions(product)
            }
        }
        listAdapter.headerState = lceConfig
        recyclerView = view.findViewById(ViewIds.recyclerView)
        recyclerView.adapter = listAdapter
        setViewMode(appPrefs.getGridDisplayMode())

        view.findViewById<View>(ViewIds.emptyViewRoot)?.setUpEmptyView(emptyState)
        setEmptyVisible(false)

        // A swipe reloads with pull-to-refresh set.
        contentView?.setOnRefreshListener { loadData(true) }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The list adapter, for screens that add rows themselves (paging).
     */
    protected fun listPresenter(): BrowseProductAdapter = listAdapter

    /**
     * Replaces the products of the list; with useDiff only the changed rows are redrawn.
     */
    protected fun bindItems(items: List<Product>, useDiff: Boolean) {
        listAdapter.setItems(items, useDiff)
    }

    protected fun setEmptyVisible(visible: Boolean) {
        view?.findViewById<View>(ViewIds.emptyViewRoot)?.setVisible(visible)
    }

    /**
     * Subscribes for as long as the view lives; the subscription ends in onDestroyView.
     */
    protected fun <T> bindLifecycle(observable: Observable<T>, onNext: (T) -> Unit) {
        viewDisposables.add(observable.subscribe(onNext))
    }

    private fun setViewMode(viewMode: ViewMode) {
        listAdapter.viewMode = viewMode
        recyclerView.layoutManager = when (viewMode) {
            ViewMode.LIST -> LinearLayoutManager(requireContext())
            ViewMode.GRID -> GridLayoutManager(requireContext(), gridSpanCount).apply {
                // Header rows take the whole width; products fill the grid.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (listAdapter.isProductItem(position)) 1 else gridSpanCount
                }
            }
        }
    }
}
