/*
 * Shows the products of one pack, identified by the id and type in Args. The preload title is
 * shown from view creation until the pack's real name arrives in setData. loadData reads the sort
 * type from the current state, falling back to the pack screen's default, and hands the load to
 * PackPresenter. The same component provides the presenter and attaches the view.
 */
package com.elnetec.presentation.pack

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.bundle.setTitle
import kotlinx.android.parcel.Parcelize

class PackFragment :
    BaseListFragment<PackFragment.Args, SwipeRefreshLayout, PackViewState, ProductListView<PackViewState>, PackPresenter>(),
    ProductListView<PackViewState> {

    override val sortScreen: SortScreen? = SortScreen.PACK

    @Parcelize
    data class Args(val packId: String, val packType: PackType, val preloadTitle: String) : Parcelable

    /**
     * This is resolved when the fragment object is constructed, so App.appComponent must already
     * exist at that point.
     */
    private val component: PackComponent = App.appComponent.packScreen()

    override var state: PackViewState? = null

    override fun createPresenter(): PackPresenter = component.getPresenter()

    override fun setData(data: PackViewState) {
        super.setData(data)
        // Replaces the preload title set in onViewCreated with the loaded pack's name.
        setTitle(data.pack.name)
    }

    override fun loadData(forceRefresh: Boolean) {
        val packId = args.packId
        val packType = args.packType
        // Example: before any state exists, SortScreen.PACK.defaultSortType is used. Once a state
        // holds a sortType, that value is used instead.
        val sortType = state?.sortType ?: SortScreen.PACK.defaultSortType
        presenter.loadPack(forceRefresh, packId, packType, sortType)
    }

    override fun initViews() = component.attachView(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(args.preloadTitle)
    }
}
