/*
 * Announces an available update in one of two modes chosen by Args.isCritical. A recommended
 * update gets its own message and a cancel button, and it can be dismissed. A critical update gets
 * a different message and no cancel button, cannot be dismissed, and stays open after its button
 * is pressed. In both modes the positive button opens the store's web page.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.lite.R
import com.elnetec.navigation.IntentFactory
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity
import kotlinx.android.parcel.Parcelize

class UpdateAvailableDialog : BaseDialogFragment<UpdateAvailableDialog.Args>() {

    companion object {
        val TAG: String = UpdateAvailableDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For example, isCritical = true gives isCancellable = false, so the dialog takes the
        // noAutoDismiss branch below.
        val isCancellable = !argument.isCritical
        val messageId = if (argument.isCritical) {
            R.string.dialog_update_available_critical_content
        } else {
            R.string.dialog_update_available_recommended_content
        }

        return MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_update_available_title)
            message(messageId)

            positiveButton(R.string.dialog_update_available_positive) {
                startActivity(IntentFactory.builder(reqActivity()).playStoreWebIntent())
            }

            cancelable(isCancellable)

            if (isCancellable) {
                negativeButton(R.string.dialog_cancel)
            } else {
                // a critical update keeps the dialog open after the button is pressed
                noAutoDismiss()
            }
            // The fragment flag is needed as well, because DialogFragment applies its own
            // isCancelable to the dialog.
            this@UpdateAvailableDialog.isCancelable = isCancellable
        }
    }

    @Parcelize
    data class Args(val isCritical: Boolean) : Parcelable

}
