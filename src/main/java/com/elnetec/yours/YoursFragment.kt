package com.elnetec.yours

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.browse.items.ListHeaderState
import com.elnetec.util.extensions.setTitle

class YoursFragment : BaseLceFragment<FlagParcelable, SwipeRefreshLayout,
        YoursViewState, YoursView, YoursPresenter>(), YoursView {

    override val layoutId: Int = R.layout.fragment_lce_recycler

    /**
     * Resolved at construction, so App.appComponent must already be set when this fragment is
     * created.
     */
    private val component: YoursComponent = App.appComponent.yoursComponent

    override fun U(): YoursPresenter {
        return component.providePresenter()
    }

    override fun U0(): g.h.a.d.j.c.c<YoursViewState, YoursView> {
        return g.h.a.d.j.c.f.b()
    }

    private var viewState: YoursViewState? = null

    override fun getViewData(): YoursViewState? {
        return viewState
    }

    override fun setData(data: YoursViewState) {
        // Runs before super.setData, so the list config already carries the new shelf, header and
        // banner flags when the data is passed on.
        setListConfig(listState().config.copy(shelfEnabled = data.shelfEnabled, headerVisible = data.headerVisible,
                bannerVisible = data.bannerVisible ))
        super.setData(data)
    }

    override fun setViewData(data: YoursViewState?) {
        this.viewState = data
    }

    override fun T(pullToRefresh: Boolean) {
        appTracker.load(pullToRefresh)
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the settings item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_yours, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId ==  R.id.settings) {
            appTracker.openSettings()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passed as forceUpdate: the first resume skips the extra call, and every later resume calls
     * T(false).
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        appTracker.stopRefreshingIfNotForced(this, isFirstResume)
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.bottom_bar_yours)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override var lceConfig = ListHeaderState(
        isRecentEnabled = true, isShelfEnabled = true, isRefreshEnabled = true, isHeaderWelcomeTextEnabled = true)
}
