/*
 * Base for one page of a paged result, holding page position, totals, an optional next-page link
 * and this page's items.
 */
package com.elnetec.data.memory.entity

abstract class Page<T> {
    var page: Int = 0
    var totalPages: Int = 0
    var totalItems: Int = 0
    var linkNext: String? = null

    var items: List<T> = mutableListOf<T>()

    companion object {
        const val TOTAL_PAGES = "totalPages"
        const val TOTAL_ITEMS = "totalItems"
        const val LINK_NEXT = "linkNext"
        const val PAGE = "page"
    }
}
