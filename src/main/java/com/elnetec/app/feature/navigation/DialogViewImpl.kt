/*
 * Turns DialogView calls into work on the host. Most methods build a new dialog, attach its args
 * (a FlagParcelable when the dialog takes none) and queue showDialog through the private show
 * helper. The hide methods queue dismissDialog with the same tag the matching show used. Toasts,
 * snackbars and the confirmation dialog go to the host directly; the strings resolved from
 * resource ids there are read from the host's activity inside the dispatched block.
 * ErrorMessageProvider turns throwables into toast text.
 */
package com.elnetec.app.feature.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.dialog.AddEmailDialog
import com.elnetec.dialog.AutoRewindDialog
import com.elnetec.dialog.AutoSnoozeDialog
import com.elnetec.dialog.ChangeCatalogDialog
import com.elnetec.dialog.ChangeStorageDialog
import com.elnetec.dialog.ChooseSearchLangsDialog
import com.elnetec.dialog.CountdownDialog
import com.elnetec.dialog.DeleteMediaDialog
import com.elnetec.dialog.DisableOfflineDialog
import com.elnetec.dialog.JumpTimeDialog
import com.elnetec.dialog.LicenseRequestDeniedDialog
import com.elnetec.dialog.LoadingDialog
import com.elnetec.dialog.LogoutConfirmDialog
import com.elnetec.dialog.MailSentDialog
import com.elnetec.dialog.MessageDialog
import com.elnetec.dialog.NetworkDiagnosticDialog
import com.elnetec.dialog.NetworkDiagnosticDialog2
import com.elnetec.dialog.OtherDevicePlayingDialog
import com.elnetec.dialog.PlaybackSpeedDialog
import com.elnetec.dialog.PlaybackSpeedDialog2
import com.elnetec.dialog.RateAppDialog
import com.elnetec.dialog.RatingShareDialog
import com.elnetec.dialog.ResumePlaybackDialog
import com.elnetec.dialog.SendFeedbackDialog
import com.elnetec.dialog.SnoozeMenuDialog
import com.elnetec.dialog.StorageChangeSuccessDialog
import com.elnetec.dialog.StorageEjectedDialog
import com.elnetec.dialog.SubscriptionInactiveDialog
import com.elnetec.dialog.TermsAgreementDialog
import com.elnetec.dialog.ToggleDrmDialog
import com.elnetec.dialog.TracksOutdatedDialog
import com.elnetec.dialog.UpdateAvailableDialog
import com.elnetec.dialog.ValidationRequiredDialog
import com.elnetec.dialog.WifiStreamingDialog
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.i.b.actions.ActionsDialog
import com.elnetec.lite.R
import com.elnetec.nolicense.NoLicenseDialog
import com.elnetec.presentation.navigation.FragmentHostView
import com.elnetec.presentation.screen.player.attachmentdetails.AttachmentDetailsDialog
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.common.navigation.message.undo.UndoType
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.MainNavigator
import com.elnetec.ui.error.ErrorMessageProvider
import javax.inject.Inject

/**
 * Shows each DialogView dialog, snackbar and toast on the host in front through the MainNavigator,
 * so a call made while no host is resumed runs once one is. Dialogs get their args under
 * "FRAGMENT_ARGS" (where FragmentArgs reads them) and are shown under their own tag, replacing one
 * already shown under it; the hide methods dismiss the dialog under that tag.
 */
class DialogViewImpl @Inject constructor(
    private val np: MainNavigator,
    private val errorMessageProvider: ErrorMessageProvider
) : DialogView {

    override fun showRateApp() {
        // Shown under RateAppDialog.getLogTag(). A dismiss must pass the same tag a dialog was
        // shown under.
        show(RateAppDialog(), RateAppDialog.getLogTag())
    }

    override fun showCustomPlaybackSpeed() {
        // The tag is the class's simple name, as it is for ChangeCatalogDialog, so renaming the
        // class changes the tag.
        show(PlaybackSpeedDialog2(), PlaybackSpeedDialog2::class.java.simpleName)
    }

    override fun showMessage(message: String) {
        // This is the only show call that passes single = false. Every other dialog here takes the
        // default, true.
        show(MessageDialog(), MessageDialog.TAG, MessageDialog.Args(message, null, null), single = false)
    }

    /**
     * A toast with the error's text.
     */
    override fun showError(throwable: Throwable) {
        // The text is resolved at call time, before dispatch, so the toast shows the message as it
        // was when the error was reported.
        val content = errorMessageProvider.getErrorMessage(throwable, false)
        np.dispatch { it.showMessage(content) }
    }

    override fun showTracksOutdated(audiobookId: String, audiobookName: String, notDownloadedOrProgressOnStream: Boolean, overallProgressInMs: Int) {
        show(TracksOutdatedDialog(), TracksOutdatedDialog.getTag(), TracksOutdatedDialog.Args(audiobookId, audiobookName, notDownloadedOrProgressOnStream, overallProgressInMs))
    }

    override fun showLoadingDialog(isCancelable: Boolean) {
        // Shown under the same LoadingDialog.TAG that hideLoadingDialog and showEmptyLibrary
        // dismiss.
        show(LoadingDialog(), LoadingDialog.TAG, LoadingDialog.Args(isCancelable))
    }

    override fun hideLoadingDialog() {
        // Dismisses by tag only, so it removes whichever LoadingDialog is shown under
        // LoadingDialog.TAG, cancelable or not.
        dismiss(LoadingDialog.TAG)
    }

    override fun showChangeStorage(storagePath: String) {
        // storagePath goes into the args exactly as the caller gave it.
        show(ChangeStorageDialog(), ChangeStorageDialog.TAG, ChangeStorageDialog.Args(storagePath))
    }

    override fun showValidationRequired(audiobookId: String) {
        show(ValidationRequiredDialog(), ValidationRequiredDialog.TAG, ValidationRequiredDialog.Args(audiobookId))
    }

    override fun showOtherDevicePlaying(audiobookName: String?) {
        // Without a name the dialog still tells that another device is playing.
        show(OtherDevicePlayingDialog(), OtherDevicePlayingDialog.TAG, OtherDevicePlayingDialog.Args(audiobookName.orEmpty()))
    }

    override fun showSnoozeMenu() {
        show(SnoozeMenuDialog(), SnoozeMenuDialog.getTag())
    }

    override fun showLicenseRequestDenied() {
        show(LicenseRequestDeniedDialog(), LicenseRequestDeniedDialog.TAG)
    }

    override fun showAutoRewind() {
        show(AutoRewindDialog(), AutoRewindDialog.TAG)
    }

    override fun showNoLicense(audiobookId: String, showOnlyActionsNoHeader: Boolean) {
        // Shown under the NoLicenseDialog.tag property. Both values go into the args.
        show(NoLicenseDialog(), NoLicenseDialog.tag, NoLicenseDialog.Args(audiobookId, showOnlyActionsNoHeader))
    }

    override fun showStorageChangeSuccess() {
        show(StorageChangeSuccessDialog(), StorageChangeSuccessDialog.TAG)
    }

    override fun showNetworkDiagnosticProgress() {
        show(NetworkDiagnosticDialog(), NetworkDiagnosticDialog.getTag())
    }

    override fun showRatingShare(messageToShare: String?, rating: Int) {
        // A null messageToShare is kept in the args.
        show(RatingShareDialog(), RatingShareDialog.getLogTag(), RatingShareDialog.Args(messageToShare, rating))
    }

    override fun showResumePlayback() {
        show(ResumePlaybackDialog(), ResumePlaybackDialog.TAG)
    }

    /**
     * The diagnostic has ended (either way): its progress dialog goes.
     */
    override fun hideNetworkDiagnosticProgress() {
        // Uses NetworkDiagnosticDialog's tag. The NetworkDiagnosticDialog2 from
        // showNetworkDiagnostic has its own TAG, so this leaves it open.
        dismiss(NetworkDiagnosticDialog.getTag())
    }

    override fun showCountdown() {
        show(CountdownDialog(), CountdownDialog.getLogTag())
    }

    override fun showAddEmail(type: ChangeType?) {
        // With a null type the method returns before show, so nothing is dispatched and the
        // AddEmailDialog already created is dropped.
        show(AddEmailDialog(), AddEmailDialog.TAG, AddEmailDialog.Args(type ?: return))
    }

    override fun showTermsAgreement() {
        show(TermsAgreementDialog(), TermsAgreementDialog.TAG)
    }

    override fun showToggleDrm() {
        show(ToggleDrmDialog(), ToggleDrmDialog.TAG)
    }

    override fun hideAttachmentDetails() {
        // Uses the same tag openAttachment shows under, so it closes the dialog opened by
        // openAttachment or by openAttachmentFromSource.
        dismiss(AttachmentDetailsDialog.getTag())
    }

    override fun showSubscriptionInactive() {
        show(SubscriptionInactiveDialog(), SubscriptionInactiveDialog.TAG)
    }

    override fun showCatalogSelection(login: String, availableCatalogs: AvailableCatalogs, currentCatalog: AvailableCatalog) {
        // Login, catalog list and current catalog go into the args together, with the class's
        // simple name as the tag.
        show(
            ChangeCatalogDialog(),
            ChangeCatalogDialog::class.java.simpleName,
            ChangeCatalogDialog.Args(login, availableCatalogs, currentCatalog)
        )
    }

    override fun openAttachmentFromSource(attachmentId: String, autoCloseOnProgressEnd: Boolean, source: NotificationTarget?) {
        // A null source returns before openAttachment is called, so no dialog is shown.
        openAttachment(attachmentId, autoCloseOnProgressEnd, source ?: return)
    }

    override fun showSendFeedback() {
        show(SendFeedbackDialog(), SendFeedbackDialog.TAG)
    }

    override fun showEmptyLibrary() {
        // Only dismisses the dialog under LoadingDialog.TAG; nothing new is shown.
        dismiss(LoadingDialog.TAG)
    }

    override fun showAutoSnooze() {
        show(AutoSnoozeDialog(), AutoSnoozeDialog.getTag())
    }

    override fun showNetworkDiagnostic() {
        show(NetworkDiagnosticDialog2(), NetworkDiagnosticDialog2.TAG)
    }

    override fun hideActions() {
        // Matches the tag showActions uses.
        dismiss(ActionsDialog.TAG)
    }

    /**
     * Confirming publishes the error's code (its ordinal) on the IntegerRelay, for the callers
     * waiting on that confirmation.
     */
    override fun showConfirmation(error: StorageError) {
        // The string is looked up inside the dispatched block, on the host's activity, because
        // resolving it needs that host's resources.
        np.dispatch { host ->
            val content = host.activity.getString(contentResIdOf(error))
            // The third arg, error.ordinal, is the code published on confirmation, so reordering
            // the StorageError constants changes the codes callers receive. Unlike show, this
            // calls showDialog with only the dialog and the tag.
            host.showDialog(MessageDialog().withArgs(MessageDialog.Args(content, null, error.ordinal)), MessageDialog.TAG)
        }
    }

    override fun showChooseSearchLangs(results: ArrayList<ContentLangAndCheckState>) {
        show(ChooseSearchLangsDialog(), ChooseSearchLangsDialog.TAG, ChooseSearchLangsDialog.Args(results))
    }

    override fun showMailSent() {
        show(MailSentDialog(), MailSentDialog.TAG)
    }

    override fun showWifiStreaming() {
        show(WifiStreamingDialog(), WifiStreamingDialog.TAG)
    }

    override fun showDeleteMedia(mediaUri: String) {
        show(DeleteMediaDialog(), DeleteMediaDialog.TAG, DeleteMediaDialog.Args(mediaUri))
    }

    /**
     * The snackbar names the changed item; its action, labelled with the change that undoes this
     * one, runs the callback.
     */
    override fun showSnack(undoType: UndoType, message: String?, callback: (() -> Unit)?) {
        // There is no else branch, so each UndoType needs a label here. UNDO_FAVOURITE_OFF gets
        // the add-to-favourites label and UNDO_FAVOURITE_ON the remove-from-favourites label.
        val undoLabelResId = when (undoType) {
            UndoType.UNDO_FAVOURITE_OFF -> R.string.menu_add_to_favourites
            UndoType.UNDO_FAVOURITE_ON -> R.string.menu_remove_from_favourites
        }
        // A null message becomes empty text and a null callback is passed through unchanged. The
        // action label is resolved on the host's activity.
        np.dispatch { host ->
            host.showSnackbar(message.orEmpty(), host.activity.getString(undoLabelResId), callback)
        }
    }

    override fun showStorageEjected() {
        show(StorageEjectedDialog(), StorageEjectedDialog.TAG)
    }

    override fun showLogoutConfirm() {
        show(LogoutConfirmDialog(), LogoutConfirmDialog.TAG)
    }

    override fun showPlaybackSpeedMenu() {
        show(PlaybackSpeedDialog(), PlaybackSpeedDialog.TAG)
    }

    override fun showJumpTime(direction: SeekDirection) {
        // The direction is carried in the args, so one dialog serves jumps either way.
        show(JumpTimeDialog(), JumpTimeDialog.TAG, JumpTimeDialog.Args(direction))
    }

    override fun showToastMessage(message: ToastMessage) {
        // Unlike showError, the toast text is resolved from its resource id on the host's activity
        // when the block runs, not at call time.
        np.dispatch { host -> host.showMessage(host.activity.getString(message.contentResId)) }
    }

    override fun showDisableOffline(audiobookId: String, sizeText: String, source: PlaybackControlSource) {
        // All three values go into the args unchanged.
        show(DisableOfflineDialog(), DisableOfflineDialog.TAG, DisableOfflineDialog.Args(audiobookId, sizeText, source))
    }

    override fun showActions(productId: String, shareSource: ScreenTarget) {
        // shareSource goes into the args with the product id. hideActions dismisses this dialog by
        // the same TAG.
        show(ActionsDialog(), ActionsDialog.TAG, ActionsDialog.Args(productId, shareSource))
    }

    override fun showUpdateAvailable(isCritical: Boolean) {
        show(UpdateAvailableDialog(), UpdateAvailableDialog.TAG, UpdateAvailableDialog.Args(isCritical))
    }

    override fun openAttachment(attachmentId: String, autoCloseOnProgressEnd: Boolean, source: NotificationTarget) {
        // Both openAttachment and openAttachmentFromSource end here, so this dialog always
        // receives a non-null source.
        show(
            AttachmentDetailsDialog(),
            AttachmentDetailsDialog.getTag(),
            AttachmentDetailsDialog.Args(attachmentId, autoCloseOnProgressEnd, source)
        )
    }

    /**
     * Args are attached now, and only showDialog runs in the dispatched block. Each caller passes
     * a new dialog instance, so no instance is shown twice from here.
     */
    private fun show(dialog: DialogFragment, tag: String, args: Parcelable = FlagParcelable(), single: Boolean = true) {
        val withArgs = dialog.withArgs(args)
        np.dispatch { it.showDialog(withArgs, tag, single) }
    }

    private fun dismiss(tag: String) {
        // The tag alone identifies the dialog, so a show and its hide must use the same tag value.
        np.dispatch { it.dismissDialog(tag) }
    }

    companion object {

        /**
         * The key the dialogs read their args from (FragmentArgs).
         */
        private const val FRAGMENT_ARGS = "FRAGMENT_ARGS"

        /**
         * Replaces any arguments with a new Bundle holding only args and returns the same dialog.
         */
        private fun DialogFragment.withArgs(args: Parcelable): DialogFragment = apply {
            arguments = Bundle().apply { putParcelable(FRAGMENT_ARGS, args) }
        }

        /**
         * The text of each confirmation. Entries with no text of their own in the resources
         * (the rest) show the generic error text.
         */
        private fun contentResIdOf(error: StorageError): Int = when (error) {
            // Each StorageError maps to the text its confirmation shows. The when has no else, so
            // a new StorageError needs a line here.
            StorageError.ADD_OR_CHANGE_EMAIL_ERROR_INVALID_EMAIL -> R.string.auth_error_mail_incorrect
            StorageError.INSUFFICIENT_MEMORY -> R.string.download_state_not_enough_space
            // These two errors share the service-unavailable text.
            StorageError.TOO_MANY_REQUESTS,
            StorageError.SERVICE_UNAVAILABLE_IN_COUNTRY -> R.string.toast_service_unavailable
            StorageError.BUY_TO_RATE -> R.string.dialog_rate_buy_to_rate_content
            StorageError.CHANGE_PASSWORD_ERROR_BAD_PASSWORD -> R.string.auth_error_bad_old_password
            StorageError.CONFIRM_DELETING_FILES_AND_BECOMING_GUEST -> R.string.dialog_confirm_becoming_guest_content
            StorageError.LOGIN_ERROR_BAD_CREDENTIALS -> R.string.auth_error_bad_credentials
            StorageError.OFFLINE_MODE_NEED_LICENSE_REFRESH_TO_TURN_ON -> R.string.dialog_offline_mode_needs_license_refresh_content
            StorageError.P4_LOGIN_DISABLED -> R.string.dialog_p4_login_disabled_content
            StorageError.REGISTER_ERROR_EMAIL_ALREADY_EXIST -> R.string.auth_error_email_already_exists
            // UNKNOWN_ERROR gets the generic unknown-error text.
            StorageError.UNKNOWN_ERROR -> R.string.error_ui_unknown
            StorageError.VOLUME_BOOST_WARNING -> R.string.dialog_confirm_volume_boost_content
        }
    }
}
