/*
 * Asks the user to retry an online validation. Pressing retry writes the audiobook id from Args
 * through SessionSettings.setAccessTokenHash and does nothing else in this dialog, while cancel or
 * back just closes it.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class ValidationRequiredDialog : BaseDialogFragment<ValidationRequiredDialog.Args>() {

    companion object {
        val TAG: String = ValidationRequiredDialog::class.java.simpleName
    }

    @Inject
    lateinit var cachePrefs: SessionSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs before the dialog is built because the retry callback reads the lateinit
        // cachePrefs.
        App.appComponent.injectValidationRequiredDialog(this)

        return MaterialDialog(reqActivity()).apply {
            message(R.string.dialog_online_validation_required_content)
            positiveButton(R.string.dialog_retry) {
                cachePrefs.setAccessTokenHash(argument.audiobookId)
            }
            negativeButton(R.string.dialog_cancel)
            cancelable(true)
        }
    }

    /**
     * Args is Parcelable so the id survives in the fragment's arguments across recreation.
     */
    @Parcelize
    data class Args(val audiobookId: String) : Parcelable

}
