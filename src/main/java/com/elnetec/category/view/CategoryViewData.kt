/*
 * Holds the loaded category plus the flags the category screen uses for its header controls, on
 * top of the base list state.
 */
package com.elnetec.category.view

import com.elnetec.data.memory.entity.Category
import com.elnetec.productlist.presenter.ListViewState

class CategoryViewData(val category: Category,
                       val isLeftButtonVisible: Boolean,
                       val isSubcategoriesEnabled: Boolean,
                       val isLanguageSettingsVisible: Boolean,
                       val isClubFilterEnabled: Boolean) : ListViewState()
