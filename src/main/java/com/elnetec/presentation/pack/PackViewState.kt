/*
 * A list view state that also carries the loaded Pack.
 */
package com.elnetec.presentation.pack

import com.elnetec.data.memory.entity.Pack
import com.elnetec.productlist.presenter.ListViewState

class PackViewState(val pack: Pack) : ListViewState()
