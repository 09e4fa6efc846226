/*
 * Product list view state; items, next link and sort type come from ListViewState.
 */
package com.elnetec.i.b.productlist

import com.elnetec.productlist.presenter.ListViewState

class ProductListState : ListViewState()
