/*
 * Screen that lists the attachments of one audiobook, with the audiobook id taken from Args. Loads
 * go through AttachmentsPresenter.loadAttachments, and the presenter sends an AttachmentsPresModel
 * back to setData. setData stores that model and pushes its list into AttachmentsAdapter, showing
 * the empty view when the list has no items. A swipe-to-refresh gesture starts a forced reload,
 * while loads not started by a swipe pass the caller's pullToRefresh flag as forceUpdate.
 */
package com.elnetec.ui.screen.attachments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_lce_recycler.*

class AttachmentsFragment : BaseSwipeRefreshFragment<AttachmentsFragment.Args,
        SwipeRefreshLayout,
        AttachmentsPresModel,
        com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<AttachmentsPresModel>,
        AttachmentsPresenter>(), com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<AttachmentsPresModel> {

    @Parcelize
    data class Args(val audiobookId: String) : Parcelable

    override fun loadData(pullToRefresh: Boolean) {
        // pullToRefresh becomes the presenter's forceUpdate, so only refreshes ask for fresh
        // audiobook data.
        presenter.loadAttachments(pullToRefresh, args.audiobookId)
    }


    override fun createPresenter(): AttachmentsPresenter {
        return component.providePresenter()
    }

    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<AttachmentsPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<AttachmentsPresModel>> {
        // The mosby retaining view state keeps the data in memory instead of a Bundle, so
        // AttachmentsPresModel does not need to be Parcelable.
        return com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()
    }

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    // Resolved when the fragment is constructed, before initViews uses it for injection and
    // createPresenter uses it for the presenter.
    private val component: AttachmentsComponent = App.appComponent.attachmentsScreen()

    override fun initViews() {
        component.inject(this)
    }

    // Set in onViewCreated, so setData must not run before the view exists or showAttachments will
    // throw.
    private lateinit var adapter: AttachmentsAdapter

    override fun getData(): AttachmentsPresModel? {
        return presModel
    }

    // lateinit: getData throws if called before the first setData.
    private lateinit var presModel: AttachmentsPresModel
    override fun setData(data: AttachmentsPresModel) {
        // Stored before showing, so getData returns the latest data.
        presModel = data
        showAttachments(data.attachments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.product_card_attachments_title)

        val emptyListConfig = EmptyListConfig(
            summaryRes = R.drawable.vic_attach_file)
        emptyViewRoot.setUpEmptyView(emptyListConfig)

        // Each swipe gesture on contentView calls loadData(true), which forces a reload of the
        // audiobook.
        bindNext(contentView.refreshes()) { loadData(true) }

        adapter = AttachmentsAdapter()
        // The same pixel spacing is applied on all four sides of the list.
        val spacing = dimenPx(R.dimen.space_small)

        recyclerView.setPadding(spacing, spacing, spacing, spacing)
        recyclerView.setHasFixedSize(false)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAttachments(attachments: List<Attachment>) {
        // The empty view is toggled next to the list, and the adapter still receives the empty
        // list so that old rows are cleared.
        emptyViewRoot.setVisible(attachments.isEmpty())
        adapter.replaceAttachments(attachments)
    }
}
