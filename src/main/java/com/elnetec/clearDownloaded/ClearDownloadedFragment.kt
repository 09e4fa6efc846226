/*
 * Screen listing downloaded elements, with deletion of one element or all files. onViewCreated
 * wires the header button, the swipe gesture and the adapter callback directly to presenter calls.
 * Results come back through setData, which stores the model for the retaining view state and
 * pushes the list to the adapter.
 */
package com.elnetec.clearDownloaded

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.ui.adapter.ClearDownloadsAdapter
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.color
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.hide
import com.elnetec.bundle.reqActivity
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lce_recycler_with_header.*

class ClearDownloadedFragment :
    BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, ClearDownloadedPresModel, ClearDownloadedView, ClearDownloadedPresenter>(),
    ClearDownloadedView {

    private val component = App.appComponent.clearDownloadedScreen()

    // Set only in setData. getData reads it, so calling getData before the first setData throws
    // for an uninitialized lateinit.
    private lateinit var presModel: ClearDownloadedPresModel

    private lateinit var adapter: ClearDownloadsAdapter

    // Filled by component.inject in initViews and passed to the adapter in onViewCreated, so
    // injection has to run before the view is set up.
    @Inject
    lateinit var picsLoader: ImageLoader

    override val layoutRes = R.layout.fragment_lce_recycler_with_header

    override fun initViews() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_clear_downloaded)
        sortRoot.hide()
        headerLeftBtn.text = getString(R.string.button_delete_all_files)
        // The header button asks to delete every file. Single-item deletes arrive through the
        // adapter callback below.
        headerLeftBtn.clicks().bindNext { onDeleteAllClick() }
        headerLeftBtn.show()
        // The top padding equals the header height, so the first row starts below the header.
        recyclerView.setPadding(0, dimenPx(R.dimen.recycler_header_height), 0, 0)
        // A swipe reloads as a manual refresh, unlike the reload the presenter triggers after a
        // delete.
        contentView.refreshes().bindNext { loadData(true) }

        // The second callback argument is ignored. Only the element is forwarded for deletion.
        adapter = ClearDownloadsAdapter(
            reqActivity(),
            picsLoader
        ) { item, _ ->
            onDeleteItemClick(item)
        }
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = adapter
        val decoration =
            DrawableDividerDecoration(
                reqActivity(),
                R.drawable.bg_line_divider
            )
        val layoutManager = LinearLayoutManager(reqActivity())
        recyclerView.addItemDecoration(decoration, 0)
        recyclerView.layoutManager = layoutManager
        root.setBackgroundColor(requireActivity().color(R.color.themed_window_bg))
    }

    override fun createPresenter() = component.presenter()

    // The retaining view state keeps the loaded model across configuration changes instead of
    // loading it again.
    override fun createViewState(): LceViewState<ClearDownloadedPresModel, ClearDownloadedView> =
        RetainingLceViewState()

    override fun loadData(isManualRefresh: Boolean) {
        presenter.loadElements(isManualRefresh)
    }

    override fun getData() = presModel

    override fun setData(data: ClearDownloadedPresModel) {
        this.presModel = data
        showElements(data.clearDownloadedElements)
    }

    private fun showElements(list: List<ClearDownloadedElement>) {
        // The empty placeholder is shown only for an empty list and hidden otherwise. The adapter
        // still receives the empty list.
        emptyViewRoot.setVisible(list.isEmpty())
        adapter.setItems(list)
    }

    private fun onDeleteItemClick(item: ClearDownloadedElement) {
        presenter.confirmDeleteElement(item)
    }

    private fun onDeleteAllClick() {
        presenter.confirmDeleteAll()
    }
}
