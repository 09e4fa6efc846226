/*
 * Carries one category, whether it is the club category, and an optional promo banner variant.
 * SingleCategoryViewHolder binds it, and toString uses its own name rather than the class name.
 */
package com.elnetec.presentation.screen.main.home.sections

import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.data.memory.entity.Category

data class SingleCategorySection(
        val category: Category,
        val isClubCategory: Boolean,
        val abTestClubVariant: PromoBannerVariant?
) : HomeSection {
    override fun toString() =
        "ScreenSectionSingleCategory(category=$category, isClubCategory=$isClubCategory, abTestClubVariant=$abTestClubVariant)"
}
