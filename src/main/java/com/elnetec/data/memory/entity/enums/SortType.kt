/*
 * Sort options that link a menu item id, a request parameter, a display string, an analytics label
 * and an optional order direction.
 */
package com.elnetec.data.memory.entity.enums

import com.elnetec.lite.R

enum class SortType(
        val menuItemId: Int,
        val paramValue: String,
        val stringRes: Int,
        val analyticsLabel: String,
        val orderType: OrderType?
) {

    /**
     * DEFAULT has no order direction, and in every entry paramValue and analyticsLabel hold the
     * same text.
     */
    DEFAULT(R.id.sort_default, "default", R.string.sort_default, "default", null),
    BY_RATING(R.id.sort_by_rating, "rating", R.string.sort_by_rating, "rating", OrderType.DESCENDING),
    NEWEST(R.id.sort_newest, "published_at", R.string.sort_newest, "published_at", OrderType.DESCENDING),
    ALPHABETICALLY(R.id.sort_alphabetically, "name", R.string.sort_alphabetically, "name", OrderType.ASCENDING),
    ADDED_AT(R.id.sort_added_at, "added_at", R.string.sort_added_at, "added_at", OrderType.DESCENDING),
    AUTHOR(R.id.sort_author, "author", R.string.sort_author, "author", OrderType.ASCENDING);

    companion object {

        /**
         * Scans the entries in declaration order and returns the first one whose menuItemId
         * matches, or null when no entry uses that id.
         */
        fun from(menuItemId: Int): SortType? {
            for (orderingType in SortType.values()) {
                if (orderingType.menuItemId == menuItemId) {
                    return orderingType
                }
            }
            return null
        }
    }
}
