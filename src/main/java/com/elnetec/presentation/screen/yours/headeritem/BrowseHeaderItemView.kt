package com.elnetec.presentation.screen.yours.headeritem

import com.elnetec.download.info.DownloadProgress
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

/**
 * Besides loading, content and error, the presenter uses this to request navigation and to push
 * download progress.
 */
interface BrowseHeaderItemView : MvpLceView<BrowseHeaderItemPresModel> {
    fun openAudiobook(audiobookId: String)
    fun openDownloads()
    fun openFavourites()
    fun openShelf()
    /**
     * For unregistered users: the screens that offer sign-in in place of the shelf or favourites.
     */
    fun showLoginForShelf()
    fun showLoginForFavourites()
    fun openAttachments(audiobookId: String)
    fun openHome()
    fun openSubscription()
    /**
     * Called with each progress update. The layout derives all indicator views from this one
     * value.
     */
    fun showDownloadState(downloadProgress: DownloadProgress)
}
