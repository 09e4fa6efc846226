/*
 * LCE view contract whose content is a ClearDownloadedPresModel, implemented by the fragment.
 */
package com.elnetec.clearDownloaded

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface ClearDownloadedView : MvpLceView<ClearDownloadedPresModel>
