package com.elnetec.productlist.presenter

import com.elnetec.browse.items.ListModel
import com.elnetec.data.memory.entity.enums.SortType

/**
 * Model of a paged, sortable product list: the products loaded so far (items), the link of the
 * next page (null on the last page) and the sort they were loaded with.
 */
open class ListViewState : ListModel() {
    var linkNext: String? = null
    var sortType: SortType? = null
}
