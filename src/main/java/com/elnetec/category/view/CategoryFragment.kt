/*
 * Shows one category's product list, with a language settings strip and a subcategories button
 * added above it, and passes user actions to the presenter. onViewCreated first sets the title
 * from the arguments, inflates the language header and wires both buttons. setData then refreshes
 * the title, header and button visibility from each loaded CategoryViewData, so it depends on
 * onViewCreated having already created languageSettingsHeader. loadData turns the arguments and
 * current state into the presenter's load parameters, and Args writes and reads its fields by hand
 * in one fixed order.
 */
package com.elnetec.category.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.source.notification.type.SortScreen
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.lite.R
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.browse.items.EmptyListListener
import com.elnetec.browse.items.ListHeaderState
import com.elnetec.productlist.presenter.BaseListFragment
import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.bundle.nameLabel as categoryLabel
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks

class CategoryFragment
    : BaseListFragment<CategoryFragment.Args, SwipeRefreshLayout, CategoryViewData, ProductListView<CategoryViewData>, CategoryPresenter>(),
        ProductListView<CategoryViewData>,
        EmptyListListener {

    // The component is taken from the application graph when the fragment is constructed;
    // initViews and createPresenter both go through it.
    private val component = App.appComponent.categoryScreen()
    // Assigned only in onViewCreated; reading it earlier, for example in setData, throws because
    // it is lateinit.
    private lateinit var languageSettingsHeader: View

    override var lceConfig: ListHeaderState = ListHeaderState()

    // This fragment is passed as the empty state's listener, so the empty-list button ends up in
    // onActionClick.
    override val emptyState = EmptyListConfig(
            R.string.empty_category_list, R.drawable.vic_view_headline, R.string.button_empty_category, this)

    override var state: CategoryViewData? = null

    // The empty-list button asks the presenter to open a category with this fragment's own
    // category id, name, parent name and variant.
    override fun onActionClick() {
        presenter.openCategory(args.categoryId, args.categoryName, args.parentCategoryName, args.abTestClubVariant)
    }

    override val sortScreen: SortScreen? = SortScreen.CATEGORY

    // lceConfig is replaced with a copy before super.setData runs, so any use of it during that
    // call already sees this data's club toggle flag.
    override fun setData(data: CategoryViewData) {
        lceConfig = lceConfig.copy(clubToggleVisible = data.isClubFilterEnabled)
        super.setData(data)
        // The title set from args.categoryName in onViewCreated is replaced here by the label
        // built from the loaded category.
        setTitle(data.category.categoryLabel(getRequiredActivity()), args.parentCategoryName)
        languageSettingsHeader.findViewById<LinearLayout>(ViewIds.languageSettingsRoot).setVisible(data.isLanguageSettingsVisible)
        requireView().findViewById<Button>(ViewIds.headerLeftBtn).setVisible(data.isLeftButtonVisible)
    }

    private fun openLanguageSettingsScreen() {
        presenter.openLanguageSettings()
    }

    private fun openSubcategoriesScreen() {
        // Needs state to hold loaded data, because the category to open comes from the last
        // CategoryViewData; with a null state the !! throws.
        presenter.openCategoryInfo(state!!.category)
    }

    // Before any data is loaded, state is null, so the sort type falls back to the category
    // screen's default. A_HEADER sets only the first of the two trailing flags and B_BANNER only
    // the second; a null variant sets neither.
    override fun loadData(isRefresh: Boolean) {
        presenter.loadCategories(isRefresh, args.categoryId, state?.sortType ?: SortScreen.CATEGORY.defaultSortType, args.forceAllLangs, args.abTestClubVariant == PromoBannerVariant.A_HEADER,
                args.abTestClubVariant == PromoBannerVariant.B_BANNER)
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): CategoryPresenter = component.presenter

    // The header is inflated without a parent and inserted at index 0 of the content root, placing
    // it before that root's existing children.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(args.categoryName, args.parentCategoryName)
        languageSettingsHeader = View.inflate(context, R.layout.view_language_settings_header, null)
        bindNext(languageSettingsHeader.findViewById<Button>(ViewIds.languageSettingsBtn).clicks()) { openLanguageSettingsScreen() }
        requireView().findViewById<LinearLayout>(ViewIds.contentViewRoot).addView(languageSettingsHeader, 0)

        // The header's left button gets its text and click handler once here; its visibility is
        // only set later, by setData.
        requireView().findViewById<Button>(ViewIds.headerLeftBtn).setText(getString(R.string.button_subcategies))
        bindNext(requireView().findViewById<Button>(ViewIds.headerLeftBtn).clicks()) { openSubcategoriesScreen() }
    }

    /**
     * Contains arguments which initialize the current [CategoryFragment].
     */
    data class Args(
            val categoryId: String,
            val categoryName: String,
            val parentCategoryName: String?,
            val forceAllLangs: Boolean,
            val abTestClubVariant: PromoBannerVariant?
    ) : Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them; both strings at the
         * front are required and throw on null.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    return Args(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            if (parcel.readInt() != 0) PromoBannerVariant.valueOf(parcel.readString()!!) else null
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(categoryId)
            dest.writeString(categoryName)
            dest.writeString(parentCategoryName)
            dest.writeInt(if (forceAllLangs) 1 else 0)
            // A presence flag comes before the enum name because the variant may be null. For a
            // null variant only 0 is written, and the reader, seeing 0, returns null without
            // reading a string.
            if (abTestClubVariant != null) {
                dest.writeInt(1)
                dest.writeString(abTestClubVariant.name)
            } else {
                dest.writeInt(0)
            }
        }
    }

}
