/*
 * Screen for the Yours tab, with a settings menu entry and a list driven by YoursPresenter. Loads
 * go through presenter.load, and the YoursViewState that comes back sets section visibility in
 * lceConfig before the base class renders it. The first onResume does not reload, and every later
 * onResume reloads without pull-to-refresh.
 */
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
import com.elnetec.bundle.setTitle

class YoursFragment : BaseLceFragment<FlagParcelable, SwipeRefreshLayout,
        YoursViewState, YoursView, YoursPresenter>(), YoursView {

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    private val component: YoursComponent = App.appComponent.yoursScreen()

    override fun createPresenter(): YoursPresenter {
        return component.providePresenter()
    }

    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<YoursViewState, YoursView> {
        return com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()
    }

    override var state: YoursViewState? = null

    override fun setData(data: YoursViewState) {
        // The data class copy changes only these three flags and keeps the other sections. For
        // example, shelfEnabled false with headerVisible true gives shelfVisible false and
        // freeInClubVisible true.
        lceConfig = lceConfig.copy(shelfVisible = data.shelfEnabled, freeInClubVisible = data.headerVisible,
                clubBannerVisible = data.bannerVisible )
        // lceConfig is updated before the base class shows the data, so the header it renders uses
        // the new flags.
        super.setData(data)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.load(pullToRefresh)
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_yours, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId ==  R.id.settings) {
            // The presenter records the click and then opens the settings screen.
            presenter.openSettings()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passed as forceUpdate: the first resume skips the extra call, and every later resume calls
     * loadData(false).
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        presenter.stopRefreshingIfNotForced(this, isFirstResume)
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.bottom_bar_yours)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The starting visibility before any data arrives, with the recently played, shelf, downloaded
     * and favourites sections shown. setData later replaces only the shelf, free-in-club and club
     * banner flags.
     */
    override var lceConfig = ListHeaderState(
        recentlyPlayedVisible = true, shelfVisible = true, downloadedVisible = true, favouritesVisible = true)
}
