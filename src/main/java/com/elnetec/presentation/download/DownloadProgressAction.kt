package com.elnetec.presentation.download

import com.elnetec.download.info.DownloadProgress
import g.h.a.d.MvpBasePresenter

/**
 * Carries one progress value, which may be null, from dispatch to the view.
 */
internal class DownloadProgressAction<V: DownloadView>(
    private val downloadProgress: DownloadProgress?
): MvpBasePresenter.ViewAction<V> {
    override fun run(view: V) {
        view.showDownloadProgress(downloadProgress)
    }
}
