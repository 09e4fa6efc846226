/*
 * Mosby view contract for showing a download progress value, which may be null.
 */
package com.elnetec.presentation.download

import com.elnetec.download.info.DownloadProgress
import com.hannesdorfmann.mosby3.mvp.MvpView

interface DownloadView: MvpView {
    fun showDownloadProgress(
        downloadProgress: DownloadProgress?
    )
}
