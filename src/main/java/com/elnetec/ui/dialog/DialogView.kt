/*
 * Declares the dialog, menu, snackbar and toast requests that other code can make of a screen,
 * without knowing how they are drawn. The interface holds no state of its own. Several prompts
 * come in show/hide pairs: the loading dialog, the network diagnostic progress and the actions.
 * Each of these is closed through its own hide method rather than a shared one.
 */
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
    fun showRateApp()
    fun showCustomPlaybackSpeed()
    fun showMessage(message: String)
    fun showError(throwable: Throwable)
    fun showTracksOutdated(audiobookId: String, audiobookName: String, notDownloadedOrProgressOnStream: Boolean, overallProgressInMs: Int)
    /**
     * isCancelable defaults to false, so a bare call requests a non-cancelable dialog;
     * hideLoadingDialog is its counterpart.
     */
    fun showLoadingDialog(isCancelable: Boolean = false)
    fun hideLoadingDialog()
    fun showChangeStorage(storagePath: String)
    fun showValidationRequired(audiobookId: String)
    /**
     * audiobookName is nullable, so implementations must handle a null value.
     */
    fun showOtherDevicePlaying(audiobookName: String?)
    fun showSnoozeMenu()
    fun showLicenseRequestDenied()
    fun showAutoRewind()
    fun showNoLicense(audiobookId: String, showOnlyActionsNoHeader: Boolean)
    fun showStorageChangeSuccess()
    /**
     * Paired with hideNetworkDiagnosticProgress, which takes no arguments and so closes the
     * progress without identifying a particular run.
     */
    fun showNetworkDiagnosticProgress()
    fun showRatingShare(messageToShare: String?, rating: Int)
    fun showResumePlayback()
    fun hideNetworkDiagnosticProgress()
    fun showCountdown()
    fun showAddEmail(type: ChangeType?)
    fun showTermsAgreement()
    fun showToggleDrm()
    fun hideAttachmentDetails()
    fun showSubscriptionInactive()
    fun showCatalogSelection(login: String, availableCatalogs: AvailableCatalogs, currentCatalog: AvailableCatalog)
    /**
     * Unlike openAttachment, this takes a nullable source, so implementations must accept a call
     * with no NotificationTarget.
     */
    fun openAttachmentFromSource(attachmentId: String, autoCloseOnProgressEnd: Boolean, source: NotificationTarget?)
    fun showSendFeedback()
    fun showEmptyLibrary()
    fun showAutoSnooze()
    fun showNetworkDiagnostic()
    fun hideActions()
    fun showConfirmation(error: StorageError)
    fun showChooseSearchLangs(results: ArrayList<ContentLangAndCheckState>)
    fun showMailSent()
    fun showWifiStreaming()
    fun showDeleteMedia(mediaUri: String)
    /**
     * message and callback both default to null, so showSnack(undoType) alone is a valid call;
     * implementations must handle a missing message and a missing callback.
     */
    fun showSnack(undoType: SnackbarMessage, message: String? = null, callback: (() -> Unit)? = null)
    fun showStorageEjected()
    fun showLogoutConfirm()
    fun showPlaybackSpeedMenu()
    fun showJumpTime(direction: SeekDirection)
    fun showToastMessage(message: ToastMessage)
    fun showDisableOffline(audiobookId: String, sizeText: String, source: PlaybackControlSource)
    /**
     * hideActions takes no arguments, so it cannot target one productId.
     */
    fun showActions(productId: String, shareSource: ScreenTarget)
    fun showUpdateAvailable(isCritical: Boolean)
    /**
     * Shows the attachment's details (AttachmentDetailsDialog with these args).
     */
    fun openAttachment(attachmentId: String, autoCloseOnProgressEnd: Boolean, source: NotificationTarget)
}
