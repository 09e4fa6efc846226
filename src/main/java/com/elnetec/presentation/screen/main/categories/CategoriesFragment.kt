/*
 * Shows a pull-to-refresh list of categories: the main categories, or the subcategories of one
 * category when the arguments carry a category id. The fragment asks the presenter for data
 * through loadData. The presenter pushes a CategoriesPresModel back through setData, which stores
 * it and hands the categories and content languages to the adapter. Taps on items and the search
 * menu item both go to the presenter, and an item tap also passes the stored model's parent
 * category. Args travel in a Parcel, so their write and read order must match.
 */
package com.elnetec.presentation.screen.main.categories

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.presentation.screen.main.categories2.CategoriesAdapter
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.color
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setTitle
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import javax.inject.Inject

class CategoriesFragment : BaseSwipeRefreshFragment<CategoriesFragment.Args, SwipeRefreshLayout, CategoriesPresModel, MvpLceView<CategoriesPresModel>, CategoriesPresenter>(), MvpLceView<CategoriesPresModel> {
    override val layoutRes = R.layout.fragment_lce_recycler

    /**
     * This holds the categories component, not the presenter itself; createPresenter returns its presenter and
     * initViews injects through it.
     */
    private val component = App.appComponent.categoriesScreen()

    /**
     * Only setData assigns this, so getData and openSubcategory must not run before data has arrived.
     */
    private lateinit var presModel: CategoriesPresModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CategoriesAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appFlavor: AppFlavor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Only the top-level screen, where no category id was passed, gets the search menu, and
        // its item stays hidden unless the flavor enables search in the toolbar.
        if (args.categoryId == null) {
            inflater.inflate(R.menu.menu_search, menu)
            val searchView = menu.findItem(R.id.search)
            searchView.isVisible = appFlavor.isSearchInToolbarEnabled
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                openSearch()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title, as on the top-level screen, falls back to the categories tab label.
        val title = args.title ?: getString(R.string.bottom_bar_categories)

        setTitle(title)

        // Pull-to-refresh events of the content view
        contentView.refreshes().bindNext { loadData(true) }

        this.adapter = CategoriesAdapter(
            getRequiredActivity(),
            {
                    // The third callback value is ignored, because the category and its shown
                    // label are all openSubcategory needs.
                    category, categoryNameLabel, _ -> openSubcategory(category, categoryNameLabel)
            }
        )

        linearLayoutManager = LinearLayoutManager(getRequiredActivity())

        val divider = DrawableDividerDecoration(getRequiredActivity(), R.drawable.bg_line_divider)
        // Index 0 puts the divider ahead of any other decoration on the list.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(divider, 0)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = linearLayoutManager
        }

        requireView().findViewById<FrameLayout>(ViewIds.root).setBackgroundColor(color(R.color.themed_window_bg))
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = this.adapter
    }

    override fun createPresenter() = component.presenter

    /**
     * The retaining view state keeps the model from getData in memory rather than in the
     * saved-state Bundle.
     */
    override fun createViewState(): LceViewState<CategoriesPresModel, MvpLceView<CategoriesPresModel>> = RetainingLceViewState()

    override fun getData() = presModel

    override fun setData(data: CategoriesPresModel) {
        presModel = data

        // contentLangs is null unless the presenter loaded the languages header, and the adapter
        // receives it either way.
        showCategories(data.categories, presModel.contentLangs)
    }

    override fun initViews() {
        // This fills imageLoader and appFlavor, and onCreateOptionsMenu reads appFlavor, so
        // injection has to happen before the menu is built.
        component.inject(this)
    }

    /**
     * A null categoryId loads the main categories, and force is true only for the pull-to-refresh
     * path.
     */
    override fun loadData(force: Boolean) = presenter.loadCategories(force, args.categoryId)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showCategories(categories: List<Category>, contentLangs: ContentLangs?) = adapter.setDataSet(categories, contentLangs)

    /**
     * The parent category is non-null only when subcategories are shown, and in that case the
     * presenter records a subcategory view before navigating.
     */
    private fun openSubcategory(category: Category, categoryNameLabel: String) = presenter.openCategory(category, categoryNameLabel, presModel.parentCategory)

    /**
     * The presenter's navigateBack records a search click and then opens the search screen.
     */
    private fun openSearch() = presenter.navigateBack()

    /**
     * A null categoryId means the top-level list, and a null title means the default label.
     */
    data class Args(
        val title: String? = null,
        val categoryId: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Fields are written as title and then categoryId, so createFromParcel must read them in
        // that same order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(categoryId)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
             */
            @JvmField
            val CREATOR = CategoryArgsCreator()
        }

        class CategoryArgsCreator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }
}
