package com.elnetec.cards

import com.elnetec.productlist.presenter.ListViewState

class CardsData : ListViewState() {
    var selectedProductId: String? = null

    /**
     * Index into products of the shown card. Falls back to 0 when the initial product is absent.
     */
    var currentIndex: Int = 0
}
