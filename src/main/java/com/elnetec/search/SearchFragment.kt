/*
 * Shows paged product search results under an always-expanded search box, with a header button for
 * choosing languages. Typed text is throttled and sent to the presenter as a new search, together
 * with the current language check states. The fragment receives a full model through setData and
 * later pages through showProducts. It keeps that model and shares it with PagingListener, which
 * requests the next page while a next page index exists. The search screen component supplies the
 * presenter and injects the fragment during initViews.
 */
package com.elnetec.search

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.data.memory.entity.Product
import com.elnetec.lite.R
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.bundle.clearFocusIfQueryIsNotEmpty
import com.elnetec.bundle.clearFocusOnScroll
import com.elnetec.bundle.hide
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpPagination
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchFragment : BaseLceFragment<SearchFragment.Args, SwipeRefreshLayout, SearchPresModel,
    SearchLangsView, SearchLangsPresenter>(), SearchLangsView {

    override fun createPresenter(): SearchLangsPresenter {
        // Uses the presenter held by the component created at construction, and the same component
        // serves inject in initViews.
        return component.presenter
    }

    /**
     * Mosby's retaining LCE view state keeps the model object in memory rather than writing it to
     * a Bundle.
     */
    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<SearchPresModel, SearchLangsView> = com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()

    override fun initViews() {
        component.inject(this)
    }

    @Parcelize
    data class Args(val query: String? = null) : Parcelable

    private val component = App.appComponent.searchScreen()
    private var pagingHandle: com.paginate.Paginate? = null

    /**
     * Null until setData runs; showProducts, stopPageLoading and PagingListener dereference it
     * with !! and so need data to be set first.
     */
    private var model: SearchPresModel? = null

    override var state: SearchPresModel?
        get() = model
        set(value) {
            model = value
        }

    override val layoutRes: Int
        get() = R.layout.fragment_lce_recycler_with_header

    override val emptyState = EmptyListConfig(
        R.string.empty_search_list,
        R.drawable.vic_search
    )

    /**
     * Prefers the loaded model's query, then the query from the arguments, else an empty string;
     * e.g. with no model and Args("tv"), this gives "tv".
     */
    private fun currentQuery(): String = model?.currentQuery ?: args.query ?: ""

    override fun setData(data: SearchPresModel) {
        model = data
        bindItems(data.items, false)
        // The previous handle is passed back and the returned one kept; the third argument is true
        // only while a next page index exists.
        pagingHandle = setUpPagination(recyclerView, pagingHandle, data.nextPageIndex != null,
            PagingListener()
        )
        setEmptyVisible(data.items.isEmpty())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_uncollapsible, menu)

        // always activate search
        val searchItem = menu.findItem(R.id.search)
        searchItem.expandActionView()

        val searchView = searchItem.actionView as SearchView
        searchView.apply {
            setIconifiedByDefault(false)
            isFocusable = true
            isIconified = false
        }

        // RxBinding emits the current text on subscription, and skip(1) drops it so that binding
        // alone starts no search; the throttle sends only text that has stayed unchanged for 300
        // ms.
        bindLifecycle(searchView.queryTextChanges()
            .throttleWithTimeout(300, TimeUnit.MILLISECONDS, schedulersProvider.openActions())
            .skip(1)) { query ->
            presenter.search(true, query.toString(), model?.nonPrefferedLangAndCheckStates)
        }
        searchView.setQuery(currentQuery(), false)
        searchView.clearFocusIfQueryIsNotEmpty()
        searchView.clearFocusOnScroll(recyclerView)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.label_search))
        requireView().findViewById<LinearLayout>(ViewIds.sortRoot).hide()
        val button = requireView().findViewById<Button>(ViewIds.headerLeftBtn)
        button.text = getString(R.string.button_choose_languages)
        // Does nothing when no model is loaded yet.
        bindLifecycle(requireView().findViewById<Button>(ViewIds.headerLeftBtn).clicks()) {
            model?.let { presenter.saveNonPreferredLangs(it.nonPrefferedLangAndCheckStates) }
        }

        requireView().findViewById<Button>(ViewIds.headerLeftBtn).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData(newQuery: Boolean) {
        presenter.search(newQuery, currentQuery(), model?.nonPrefferedLangAndCheckStates)
    }

    override fun showProducts(products: List<Product>, nextPageIndex: Int?) {
        // Appends the page to both the model and the list presenter so the two stay in step; a
        // null next index makes hasLoadedAllItems true.
        model!!.nextPageIndex = nextPageIndex
        model!!.isLoadingPage = false
        model!!.items += products
        listPresenter().addItems(products)
    }

    override fun stopPageLoading() {
        // Clearing the flag lets isLoading report false, so another page can be requested.
        model!!.isLoadingPage = false
    }

    inner class PagingListener : com.paginate.Paginate.Callbacks {
        override fun onLoadMore() {
            if (Timber.forest().size > 0) Timber.v("onLoadMore")
            // Loads only when a next page index exists. The loading flag stays set until
            // showProducts or stopPageLoading clears it, which blocks duplicate requests.
            model!!.nextPageIndex?.let {
                model!!.isLoadingPage = true
                // Uses the query stored in the model, not the text currently in the search box.
                presenter.startSearch(model!!.currentQuery, model!!.nextPageIndex!!, model?.nonPrefferedLangAndCheckStates)
            }
        }

        override fun hasLoadedAllItems(): Boolean = model!!.nextPageIndex == null
        override fun isLoading(): Boolean = model!!.isLoadingPage
    }
}
