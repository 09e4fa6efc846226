/*
 * Hosts the shelf screen as a two-tab pager, with the full shelf list and the cycles, and shows a
 * search menu item when the app flavor enables it. Its component is taken from the app component
 * when the fragment is constructed. That component both injects appFlavor in initViews and
 * supplies the presenter. Tapping the search item forwards to the presenter's openSearch.
 */
package com.elnetec.app.config

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.viewpager.adapter.TabPagerAdapter
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.ui.screen.shelf.cycles.ShelfCyclesFragment
import com.elnetec.i.b.shelf.list.ShelfListFragment
import com.elnetec.bundle.setTitle
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject

class ShelfFragment : BaseFragment<FlagParcelable, MvpView, ShelfSearchPresenter>(), MvpView {

    /**
     * Set only by component.inject in initViews, and onCreateOptionsMenu reads it, so reading it
     * before injection throws because it is lateinit.
     */
    @Inject
    lateinit var appFlavor: AppFlavor

    override val layoutRes = R.layout.fragment_pager

    override fun initViews() {
        component.inject(this)
    }

    private val component: ShelfComponent = App.appComponent.shelfScreen()

    override fun createPresenter(): ShelfSearchPresenter {
        return component.presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the search
        // item would never be inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_search, menu)

        // The item is always inflated and only hidden when the flavor disables it, so R.id.search
        // still exists in the menu either way.
        menu.findItem(R.id.search).isVisible = appFlavor.isSearchInToolbarEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the search tap, while every other item falls through to the
        // superclass.
        return if (item.itemId == R.id.search) {
            openSearch()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openSearch() {
        presenter.openSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_shelf)

        val pager = requireView().findViewById<ViewPager>(ViewIds.pager)
        // Tabs appear in addTab order, so the full list is the first tab and cycles the second.
        with(TabPagerAdapter(childFragmentManager, requireView().findViewById(ViewIds.pager))) {
            addTab(getString(R.string.label_shelf_all), ShelfListFragment::class, null)
            addTab(getString(R.string.label_shelf_cycles), ShelfCyclesFragment::class, null)
            pager.adapter = this
        }
        // SmartTabLayout builds its tabs from the pager's adapter, so this call has to come after
        // pager.adapter is set above.
        requireView().findViewById<SmartTabLayout>(ViewIds.smartTabLayout).setViewPager(requireView().findViewById(ViewIds.pager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
