package com.elnetec.ui.dialog

import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.ui.common.navigation.message.undo.UndoType as SnackbarMessage
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.notification.type.PlaybackControlSource

interface DialogView {
    fun showChapterList()
    fun showEmptyQueue()
    fun showMessage(message: String)
    fun showError(throwable: Throwable)
    fun showBookDetails(author: String, title: String, cover: Boolean, state: Int)
    /**
     * The default of false is declared here. Kotlin forbids overriding functions from restating
     * it, so every implementation gets this value when a caller omits the argument.
     */
    fun showLoadingDialog(message: Boolean = false)
    fun hideLoadingDialog()
    fun showAuthor(author: String)
    fun showTitle(title: String)
    /**
     * cover is nullable, so implementations must handle a null value.
     */
    fun showCover(cover: String?)
    fun hideSplash()
    fun showRetryPrompt()
    fun hideRetryPrompt()
    fun updateTitle(title: String, onBackPress: Boolean)
    fun resetScreen()
    fun showPlaybackControls()
    fun showTrackAt(track: String?, totalTracks: Int)
    fun clearErrors()
    fun showRestartPrompt()
    fun hideRestartPrompt()
    fun showPurchaseDialog(listType: ChangeType?)
    fun showLoadingList()
    fun hideLoadingList()
    fun hidePlaybackControls()
    fun finishScreen()
    fun showCatalogSelection(libTitle: String, libraries: AvailableCatalogs, currentLibId: AvailableCatalog)
    fun showPaymentOption(title: String, paid: Boolean, tag: NotificationTarget?)
    fun showOfflineBanner()
    fun showEmptyLibrary()
    fun showNoConnection()
    fun hideNoConnection()
    fun closeScreen()
    fun showConfirmation(error: StorageError)
    /**
     * Typed as ArrayList rather than List, so a caller holding a read-only List must copy it into
     * an ArrayList first.
     */
    fun showItems(results: ArrayList<ContentLangAndCheckState>)
    fun refresh()
    fun showSearchResults()
    fun showSearchQuery(s: String)
    /**
     * Both trailing arguments default to null, so callers can pass only the SnackbarMessage.
     * Implementations must accept a null callback.
     */
    fun showSnack(storagePermission: SnackbarMessage, message: String? = null, callback: (() -> Unit)? = null)
    fun clearSearch()
    fun showDownloadProgress()
    fun hideDownloadProgress()
    fun showPlaybackSpeed(direction: SeekDirection)
    fun showPlayerState(message: ToastMessage)
    fun showSubscriptionInfo(searchLink: String, resources: String, state: PlaybackControlSource)
    fun showFilter(book: String, question: ScreenTarget)
    fun setBusy(showList: Boolean)
    /**
     * Shows the attachment's details (AttachmentDetailsDialog with these args).
     */
    fun openAttachment(attachmentId: String, autoCloseOnProgressEnd: Boolean, source: NotificationTarget)
}
