/*
 * Shelf-specific list state type that adds nothing to ListViewState.
 */
package com.elnetec.i.b.shelf.list

import com.elnetec.productlist.presenter.ListViewState

class ShelfListState : ListViewState()
