/*
 * Shows the user's favourite products in a swipe-to-refresh list with an empty state. The
 * presenter loads the full list through loadData. It then calls addFavourite and removeFavourite
 * as favourites change, so the list is edited in place instead of reloaded. Both edits change the
 * item list held in state directly and then redraw through showData.
 */
package com.elnetec.presentation.screen.main.favourites2

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.Product
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.bundle.setTitle
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState

class FavouritesFragment : BaseLceFragment<FlagParcelable, SwipeRefreshLayout, FavouritesData, FavouritesView, FavouritesPresenter>(), FavouritesView {
    override val layoutRes: Int = R.layout.fragment_lce_recycler
    override val emptyState = EmptyListConfig(R.string.empty_favourites_list, R.drawable.vic_favorite)

    private val component = App.appComponent.favouritesListScreen()
    override fun createPresenter(): FavouritesPresenter = component.presenter()

    /**
     * Holds the last loaded data. While it or its items are null, addFavourite and removeFavourite
     * do nothing.
     */
    override var state: FavouritesData? = null

    override fun createViewState(): LceViewState<FavouritesData, FavouritesView> =
        RetainingLceViewState<FavouritesData, FavouritesView>()

    override fun loadData(pullToRefresh: Boolean) = presenter.loadFavourites(pullToRefresh)

    override fun initViews() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_favourites)
    }

    /**
     * Products are matched by id, so a product already listed is ignored, and a new one is
     * inserted at index 0, the top of the list.
     */
    override fun addFavourite(product: Product) {
        state?.items?.let { products ->
            if (products.find { it.id == product.id } == null) {
                val newItems = products.apply { add(0, product) }
                showData(newItems)
            }
        }
    }

    /**
     * Removes the listed entry with the same id, which need not be the same instance as the
     * argument. An unknown id changes nothing.
     */
    override fun removeFavourite(product: Product) {
        state?.items?.let { products ->
            products.find { it.id == product.id }?.let {
                val newItems =
                    products.apply {
                        remove(it)
                    }
                showData(newItems)
            }
        }
    }

    /**
     * Redraws the list with the given products, only the changed rows, and shows the empty view
     * once none are left.
     */
    private fun showData(items: List<Product>) {
        bindItems(items, true)
        setEmptyVisible(items.isEmpty())
    }
}
