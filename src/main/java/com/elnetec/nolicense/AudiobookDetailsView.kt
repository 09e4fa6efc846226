/*
 * Mosby LCE view for NoLicensePresModel, plus close() for the presenter.
 */
package com.elnetec.nolicense

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface AudiobookDetailsView : MvpLceView<NoLicensePresModel> {
    fun close()
}
