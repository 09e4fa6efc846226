/*
 * Mosby view action that passes one download progress value, possibly null, to a DownloadView's
 * showDownloadProgress.
 */
package com.elnetec.presentation.download

import com.elnetec.download.info.DownloadProgress
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

internal class DownloadProgressAction<V: DownloadView>(
    private val downloadProgress: DownloadProgress?
): MvpQueuingBasePresenter.ViewAction<V> {
    override fun run(view: V) {
        view.showDownloadProgress(downloadProgress)
    }
}
