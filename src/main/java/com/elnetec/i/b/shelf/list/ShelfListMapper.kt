/*
 * Turns one fetched products page into a fresh ShelfListState with that page's products and next
 * link. It stamps the state with the sort type the request used, not anything read from the page.
 */
package com.elnetec.i.b.shelf.list

import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.data.memory.entity.ProductsPage as ProductsPageState
import io.reactivex.functions.Function

class ShelfListMapper(
        private val sortType: SortType
) : Function<ProductsPageState, ShelfListState> {

    override fun apply(it: ProductsPageState): ShelfListState {
        return ShelfListState().apply {
            items.addAll(it.products)
            linkNext = it.moreLink
            this.sortType = this@ShelfListMapper.sortType
        }
    }

}
