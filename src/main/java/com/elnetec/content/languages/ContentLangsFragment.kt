/*
 * Lists the available content languages with check marks, lets the user toggle them, and reloads
 * on pull-to-refresh. Loading goes through the presenter, which pushes a ContentLangsModel back
 * via setData. The fragment keeps that model as presModel and hands it back with each toggle, so
 * the presenter can compute the new preferred set and restore the old list if saving fails. The
 * view state is a retaining LCE state built from the model returned by getData.
 */
package com.elnetec.content.languages

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.ui.adapter.ContentLanguageAdapter
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.color
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setMaterialListVerticalPaddings
import com.elnetec.bundle.setTitle
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import kotlinx.android.synthetic.main.fragment_lce_recycler.*

class ContentLangsFragment :
    BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, ContentLangsModel, ContentLangsView, ContentLangsPresenter>(),
    ContentLangsView {

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    // Set only in setData; calling getData or toggling before the first data arrives throws
    // UninitializedPropertyAccessException.
    lateinit var presModel: ContentLangsModel

    override fun getData(): ContentLangsModel = presModel

    // Assigned in onViewCreated, so setData must not run before the view exists.
    private lateinit var adapter: ContentLanguageAdapter

    private val component: ContentLangsComponent = App.appComponent.contentLangsScreen()

    private fun toggleLang(contentLangAndCheckState: ContentLangAndCheckState) {
        presenter.toggleContentLang(presModel, contentLangAndCheckState)
    }


    // pullToRefresh is true for swipes and the RefreshAction reload, which lets the presenter
    // distinguish them from a first load.
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadContentLangs(pullToRefresh)
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter() = component.createPresenter()

    // Retaining state keeps the last model, so the list can be restored without a new load.
    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<ContentLangsModel, ContentLangsView> =
        com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState<ContentLangsModel, ContentLangsView>()

    override fun setData(data: ContentLangsModel) {
        // Stored first so the next toggle compares against exactly what is displayed.
        presModel = data
        adapter.setItems(data.contentLangs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.pref_languages_preferred_languages_title)
        contentView.refreshes().next { loadData(true) }
        // The adapter reports the tapped item with its new check state, which goes straight to the
        // presenter.
        adapter = ContentLanguageAdapter { toggleLang(it) }

        recyclerView.apply {
            setMaterialListVerticalPaddings()
            setHasFixedSize(false)
            adapter = this@ContentLangsFragment.adapter
            // The divider decoration is inserted at index 0, ahead of any other decorations.
            addItemDecoration(DrawableDividerDecoration(getRequiredActivity(), R.drawable.bg_line_divider), 0)
            layoutManager = LinearLayoutManager(getRequiredActivity())
        }

        root.setBackgroundColor(color(R.color.themed_window_bg))

    }
}
