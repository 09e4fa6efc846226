/*
 * Tells the user that another device is playing the audiobook named in Args; its single button has
 * no callback of its own, and the dialog can also be cancelled.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity
import kotlinx.android.parcel.Parcelize

class OtherDevicePlayingDialog : BaseDialogFragment<OtherDevicePlayingDialog.Args>() {

    companion object {
        val TAG: String = OtherDevicePlayingDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val messageString = getString(R.string.dialog_other_device_playing_now)
        // String.format uses the default locale. If the resource has no format specifier, the
        // extra argument is ignored and the name does not appear.
        val message = String.format(messageString, argument.audiobookName)

        return MaterialDialog(reqActivity()).apply {
            message(text = message)
            positiveButton(R.string.dialog_confirm)
            cancelable(true)
        }
    }

    @Parcelize
    data class Args(val audiobookName: String) : Parcelable

}
