/*
 * Shows a swipe-to-refresh list of home sections for the screen catalog, driven by the presenter
 * through Mosby's LCE view contract. The component is fetched when the fragment is constructed.
 * initViews injects fields from that component, and createPresenter takes the presenter from it.
 * onViewCreated builds the adapter and wires swipes to forced reloads. setData later stores the
 * model and pushes its items into that adapter, so setData must not run before onViewCreated.
 * loadData forwards the refresh flag and the fragment args to the presenter.
 */
package com.elnetec.app.banner

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.home.sections.HomeSectionAdapter
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.setTitle
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class ScreenCatalogFragment
    : BaseSwipeRefreshFragment<ScreenCatalogFragment.Args, SwipeRefreshLayout, ScreenCatalogPresModel,
    MvpLceView<ScreenCatalogPresModel>, ScreenCatalogPresenter>(), MvpLceView<ScreenCatalogPresModel> {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appPrefs: PlayerSettings
    @Inject
    lateinit var analytics: AppFlavor

    private lateinit var presModel: ScreenCatalogPresModel
    private lateinit var screenSectionAdapter: HomeSectionAdapter

    // Read at construction, so App.appComponent must already be set up before this fragment is
    // created.
    private val component: ScreenCatalogComponent = App.appComponent.screenCatalogScreen()

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    override fun initViews() {
        component.inject(this)
    }

    // Throws if called before the first setData, since presModel is lateinit.
    override fun getData(): ScreenCatalogPresModel = presModel

    override fun createPresenter(): ScreenCatalogPresenter = component.presenter

    override fun createViewState() = RetainingLceViewState<ScreenCatalogPresModel, MvpLceView<ScreenCatalogPresModel>>()

    fun layoutResId(): Int = layoutRes

    override fun setData(data: ScreenCatalogPresModel) {
        presModel = data
        screenSectionAdapter.setItems(data.items)
    }

    override fun loadData(forceRefresh: Boolean) {
        presenter.loadScreenCatalog(forceRefresh, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only A_HEADER gets the club title; B_BANNER or a null variant falls back to the
        // categories title.
        setTitle(if (args.abTestClubVariant == PromoBannerVariant.A_HEADER) R.string.button_free_in_elnetec_club else R.string.bottom_bar_categories)
        // Every swipe reloads with forceRefresh set to true.
        contentView.refreshes().bindNext { loadData(true) }
        screenSectionAdapter = HomeSectionAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = screenSectionAdapter
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            // Adds 16dp of bottom padding, converted to pixels; at density 3 that is 48px.
            setPadding(0, 0, 0, this@ScreenCatalogFragment.dp2px(16f))
        }
    }

    @Parcelize
    data class Args(val abTestClubVariant: PromoBannerVariant?): Parcelable
}
