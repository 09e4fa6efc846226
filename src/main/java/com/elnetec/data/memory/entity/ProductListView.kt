package com.elnetec.data.memory.entity

import com.elnetec.productlist.presenter.ListViewState
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.browse.items.ListPresenter

/**
 * View showing a paged list of products
 */
interface ProductListView<M : ListViewState>
    : ListPresenter<M> {

    /**
     * moreLink may be null.
     */
    fun showProducts(products: List<Product>, moreLink: String?)

    /**
     * A further page failed; paging may ask for it again.
     */
    fun stopPageLoading()

    /**
     * These default to no-ops, so views without clearing or sorting need not override them.
     */
    fun clearList() {}

    fun setSortType(sortType: SortType) {}

}
