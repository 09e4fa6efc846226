/*
 * Supplies the downloads screen's presenter and injects its fragment.
 */
package com.elnetec.downloads

interface DownloadsComponent {

    val presenter: DownloadsPresenter

    fun inject(fragment: DownloadsFragment)
}
