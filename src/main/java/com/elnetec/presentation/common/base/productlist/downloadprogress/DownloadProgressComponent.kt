/*
 * Supplies the download progress presenter and injects into the progress layout.
 */
package com.elnetec.presentation.common.base.productlist.downloadprogress

interface DownloadProgressComponent {

    val presenter: DownloadProgressPresenter

    infix fun inject(downloadProgressLayout: DownloadProgressLayout)
}
