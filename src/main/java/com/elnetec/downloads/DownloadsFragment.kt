/*
 * Shows downloaded products as a pull-to-refresh list with an empty-list message. It takes both
 * its presenter and its injection from one downloads component.
 */
package com.elnetec.downloads

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.bundle.setTitle

class DownloadsFragment: BaseLceFragment<FlagParcelable, SwipeRefreshLayout, DownloadsState, DownloadsView, DownloadsPresenter>(),
    DownloadsView {

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    /**
     * Created together with the fragment, so createPresenter and initViews use the same component
     * instance.
     */
    private val component = App.appComponent.downloadsScreen()

    override fun createPresenter(): DownloadsPresenter = component.presenter

    /**
     * Keeps the loaded state in memory across configuration changes rather than parcelling it.
     */
    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<DownloadsState, DownloadsView> =
            com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()

    /**
     * A refresh reaches the presenter as force, which the presenter passes on to bindLce.
     */
    override fun loadData(refreshing: Boolean) {
        presenter.loadDownloads(refreshing)
    }

    override var state: DownloadsState? = null

    override val emptyState = EmptyListConfig(R.string.empty_downloaded_products_list,
            R.drawable.vic_get_app)

    override fun initViews() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_downloaded)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
