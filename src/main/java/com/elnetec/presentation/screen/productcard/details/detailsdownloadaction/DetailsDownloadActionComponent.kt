/*
 * Lets the download action view get its injections and its presenter.
 */
package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

interface DetailsDownloadActionComponent {

    fun inject(v: DetailsDownloadActionView)

    fun getPresenter(): DetailsDownloadActionPresenter
}
