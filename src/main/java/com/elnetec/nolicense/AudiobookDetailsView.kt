package com.elnetec.nolicense

import g.h.a.d.i.d

/**
 * View for the no-license screen; each navigation action calls close().
 */
interface AudiobookDetailsView : d<NoLicensePresModel> {
    fun close()
}
