/*
 * Asks the user to confirm removing an audiobook's media, with the size text from Args put into
 * the message. On confirm it calls the delete command with the audiobook id and source from Args
 * and hands the result to executeCompletable with no callbacks, so nothing is shown on success or
 * failure. Dependencies are injected at the start of onCreateDialog, and only the button callback
 * reads them.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.interactor.delete as deleteAudiobook
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.parcel.Parcelize

class DisableOfflineDialog : BaseDialogFragment<DisableOfflineDialog.Args>() {

    companion object {
        val TAG: String = DisableOfflineDialog::class.java.simpleName
    }

    lateinit var deleteAudiobooksMediaInteractor: DeleteMediaCommand
    lateinit var schedulersProvider: NotificationEvents


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come before any click, because the positive-button callback reads both
        // lateinit fields and would throw UninitializedPropertyAccessException if they were unset.
        App.appComponent.injectDisableOfflineDialog(this)
        // sizeText is substituted into the localized template through String.format, so the
        // template must hold a matching format specifier for the size to appear.
        val content = String.format(
            getString(R.string.dialog_confirm_disabling_available_offline_content),
            argument.sizeText
        )
        val dialog = MaterialDialog(getRequiredActivity())
        dialog.message(text = content)
        dialog.positiveButton(R.string.dialog_confirm) {
            deleteAudiobooksMediaInteractor.deleteAudiobook(argument.audiobookId, argument.source)
                .executeCompletable(schedulersProvider)
        }
        dialog.negativeButton(R.string.dialog_cancel)
        dialog.cancelable(true)
        return dialog
    }

    /**
     * Parameters used in initialization.
     */
    @Parcelize
    data class Args(
        val audiobookId: String,
        val sizeText: String,
        val source: PlaybackControlSource

    ) : Parcelable
}
