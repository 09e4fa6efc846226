/*
 * Shows a plain message with an optional title and a confirm button. When a request code is
 * supplied, confirming pushes that code onto an injected relay. Callers can then tell which dialog
 * was confirmed.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.source.relay.RelayBase.IntegerRelay
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class MessageDialog : BaseDialogFragment<MessageDialog.Args>() {

    companion object {
        val TAG = MessageDialog::class.java.simpleName
    }

    @Parcelize
    data class Args(
            val content: String,
            val title: String?,
            val reqCode: Int?
    ) : Parcelable

    @Inject
    lateinit var okDialogPositiveClicked: IntegerRelay

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectMessageDialog(this)
        return MaterialDialog(getRequiredActivity()).apply {
            message(text = argument.content)
            // The relay fires only when reqCode is non-null. With reqCode 3, confirming emits 3;
            // with null, confirming only closes the dialog.
            positiveButton(R.string.dialog_confirm) { _ -> argument.reqCode?.let { notifyPositiveClicked(it) } }

            cancelable(true)
            // The title is set only when one was given, so a null title leaves the dialog with
            // just its message.
            argument.title?.let { title(text = it) }
        }
    }

    private fun notifyPositiveClicked(reqCode: Int) {
        okDialogPositiveClicked.setValue(reqCode)
    }
}
