/*
 * Shows the catalogs the user can switch between as a pull-to-refresh list and passes taps to the
 * presenter. The component is resolved when the fragment is constructed, injected in initViews,
 * and supplies the presenter. Each loaded model arrives through setData, which caches it and fills
 * the adapter. A tap calls updateSelection, which sends the cached set and the tapped item to the
 * presenter. The adapter only shows items given to it in setData, so the cached model already
 * exists when a tap arrives.
 */
package com.elnetec.catalog.selection

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.bundle.color
import com.elnetec.bundle.reqActivity
import com.elnetec.bundle.setMaterialListVerticalPaddings
import com.elnetec.bundle.setTitle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.ui.adapter.ChoosableItemsAdapter
import com.elnetec.ui.args.FlagParcelable
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

class CatalogSelectionFragment : BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, CatalogSelectionPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<CatalogSelectionPresModel>, CatalogSelectionPresenter>(),
        MvpLceView<CatalogSelectionPresModel> {

    /**
     * Resolved when the fragment is constructed, so App.appComponent must already be set up by
     * then.
     */
    private val component: CatalogSelectionComponent = App.appComponent
        .catalogSelectionScreen()

    override val layoutRes = R.layout.fragment_lce_recycler

    override fun initViews() {
        component.inject(this@CatalogSelectionFragment)
    }

    override fun createPresenter() = component.presenter

    /**
     * The retaining view state keeps the last model that was shown, so it can be put back on
     * screen without loading it again.
     */
    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<CatalogSelectionPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<CatalogSelectionPresModel>> = com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()

    /**
     * Assigned only in setData; getData and updateSelection throw if called before the first data
     * arrives.
     */
    private lateinit var presModel : CatalogSelectionPresModel

    override fun getData(): CatalogSelectionPresModel = presModel

    /**
     * Both a swipe, which passes true, and the LCE base class lead here. The flag is passed on to
     * the presenter unchanged.
     */
    override fun loadData(refresh: Boolean) {
        presenter.loadCatalogs(refresh)
    }

    /**
     * Caches the model before filling the adapter, because updateSelection needs the whole set and
     * not just the tapped row.
     */
    override fun setData(data: CatalogSelectionPresModel) {
        presModel = data
        adapter.setItems(data.catalogAndStates)
    }

    /**
     * Sends every entry with its flag, plus the tapped one. The presenter ignores a tap on the row
     * that is already selected.
     */
    private fun updateSelection(selection: AvailableCatalogAndSelectionState) {
        presenter.saveSelectedCatalog(presModel.catalogAndStates, selection)
    }

    private lateinit var adapter: ChoosableItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.pref_account_multiple_accounts_title)
        // A pull gesture on the SwipeRefreshLayout reloads with refresh set to true.
        bindNext(contentView.refreshes()) {
            loadData(true)
        }
        // The adapter reports the tapped AvailableCatalogAndSelectionState back to this fragment.
        adapter = ChoosableItemsAdapter {
            updateSelection(it)
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setMaterialListVerticalPaddings()
        // Fixed size is off because the number of rows changes with each load.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        // The divider is inserted at index 0, so it is drawn before any other item decorations.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(DrawableDividerDecoration(reqActivity(), R.drawable.bg_line_divider), 0)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(reqActivity())
        requireView().findViewById<FrameLayout>(ViewIds.root).setBackgroundColor(color(R.color.themed_window_bg))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
