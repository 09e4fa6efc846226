/*
 * Declares nothing of its own, so items, the next link and the sort type come from ListViewState.
 */
package com.elnetec.shelf

import com.elnetec.productlist.presenter.ListViewState

class ShelfState : ListViewState()
