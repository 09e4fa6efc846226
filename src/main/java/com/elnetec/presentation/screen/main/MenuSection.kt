/*
 * Each bottom-menu entry pairs the fragment type and initial arguments opened for it with the
 * label and icon shown on its tab. Which entries appear, and in what order, comes from
 * appFlavor.menuSections, which MainPresenter reads.
 */
package com.elnetec.presentation.screen.main

import android.os.Parcelable
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.i.a.toolbar.ActionType as FragmentType
import com.elnetec.app.banner.ScreenCatalogFragment.Args as ScreenCatalogArgs
import com.elnetec.presentation.screen.main.categories.CategoriesFragment.Args as CategoryArgs
import com.elnetec.search.SearchFragment.Args as SearchArgs

enum class MenuSection(
    val fragmentType: FragmentType,
    val fragmentArgs: Parcelable,
    val labelResId: Int,
    val iconResId: Int
) {
    HOME(FragmentType.HOME, FlagParcelable(), R.string.bottom_bar_home, R.drawable.vic_home),
    CATEGORIES(
        FragmentType.CATEGORIES,
        CategoryArgs(),
        R.string.bottom_bar_categories,
        R.drawable.vic_view_headline
    ),
    /**
     * Uses the same label and icon as CATEGORIES, so the two look identical on the bar, and
     * tracking counts both as catalog clicks.
     */
    SCREEN_CATALOG(
        FragmentType.SCREEN_CATALOG,
        ScreenCatalogArgs(null),
        R.string.bottom_bar_categories,
        R.drawable.vic_view_headline
    ),
    INBOX(FragmentType.INBOX, FlagParcelable(), R.string.bottom_bar_inbox, R.drawable.vic_email),
    YOURS(FragmentType.YOURS, FlagParcelable(), R.string.bottom_bar_yours, R.drawable.vic_custom_shelf),
    SEARCH(FragmentType.SEARCH, SearchArgs(), R.string.bottom_bar_search, R.drawable.vic_search)
}
