package com.elnetec.cards

import com.elnetec.data.memory.entity.Product
import com.elnetec.productlist.presenter.ListViewState

class CardsData : ListViewState() {
    var selectedProductId: String? = null

    /**
     * Index into products of the shown card. Falls back to 0 when the initial product is absent.
     */
    var currentIndex: Int = 0

    /**
     * The list's items and next-page link under the names the cards screen uses.
     */
    val products: ArrayList<Product> get() = items
    var moreLink: String?
        get() = linkNext
        set(value) { linkNext = value }

    /**
     * True while the next page is being fetched, so a second request for it is not sent.
     */
    var isLoadingMore: Boolean = false
}
