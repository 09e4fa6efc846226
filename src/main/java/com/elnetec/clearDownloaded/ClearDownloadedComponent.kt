/*
 * Injection entry point for the fragment that also supplies its presenter.
 */
package com.elnetec.clearDownloaded

interface ClearDownloadedComponent {
    fun inject(fragment: ClearDownloadedFragment)
    fun presenter(): ClearDownloadedPresenter
}
