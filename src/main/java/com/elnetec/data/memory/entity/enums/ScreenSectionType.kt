/*
 * Screen section kinds identified by hyphenated JSON labels.
 */
package com.elnetec.data.memory.entity.enums

enum class ScreenSectionType(val jsonLabel: String) {

    BANNER_CAROUSEL("banner-carousel"),

    HERO("hero"),

    ITEM_SETS("item-sets"),

    PRODUCT_GRID("product-grid"),

    ONBOARDING_INTRO("onboarding-intro"),

    CATEGORY_LIST("category-list");

    companion object {

        /**
         * Unlike the other label lookups here, an unknown label returns null, so callers must
         * handle the case where nothing matches.
         */
        fun fromLabel(jsonLabel: String): ScreenSectionType? {
            for (viewType in ScreenSectionType.values()) {
                if (viewType.jsonLabel == jsonLabel) {
                    return viewType
                }
            }
            return null
        }
    }
}
