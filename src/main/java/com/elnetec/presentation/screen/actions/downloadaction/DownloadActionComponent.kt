/*
 * Declares the dependency component that supplies the download-action presenter and injects into
 * its layout.
 */
package com.elnetec.presentation.screen.actions.downloadaction

interface DownloadActionComponent {
    fun presenter(): DownloadActionPresenter

    fun inject(layout: DownloadActionLayout)
}
