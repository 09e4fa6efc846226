package com.elnetec.search

import com.elnetec.browse.items.ListPresenter
import com.elnetec.data.memory.entity.Product

interface SearchLangsView : ListPresenter<SearchPresModel> {
    /**
     * nextPageIndex is null when no further page exists.
     */
    fun showProducts(products: List<Product>, nextPageIndex: Int?)

    /**
     * A further page failed; paging may ask for it again.
     */
    fun stopPageLoading()
}
