/*
 * Declares the actions screen as a Mosby LCE view whose content is ActionsData.
 */
package com.elnetec.i.b.actions

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface ProductDetailView : MvpLceView<ActionsData>
