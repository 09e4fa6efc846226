package com.elnetec.i.b.shelf.list

import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.productlist.presenter.ProductsPageState
import j.b.x.i_2

class ShelfListMapper(
        private val sortType: SortType
) : i_2<ProductsPageState, ShelfListState> {

    /**
     * Builds a fresh state per page: items hold only this page's products, and sortType is the
     * requested one.
     */
    override fun apply(it: ProductsPageState): ShelfListState {
        return ShelfListState().apply {
            items.addAll(it.products)
            linkNext = it.linkNext
            this.sortType = this@ShelfListMapper.sortType
        }
    }

}
