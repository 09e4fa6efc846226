/*
 * Shows a titled loading dialog whose cancelability comes from the Args given to the fragment.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity as getRequiredActivity
import kotlinx.android.parcel.Parcelize

class LoadingDialog : BaseDialogFragment<LoadingDialog.Args>() {

    companion object {
        val TAG = LoadingDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val dialog = MaterialDialog(getRequiredActivity())
                .title(R.string.dialog_loading_title)
                .cancelable(argument.isCancelable)
                .customView(R.layout.dialog_loading)

        // The fragment's own flag is set too, since DialogFragment applies its cancelable flag to
        // the dialog it hosts and would otherwise override the builder setting.
        setCancelable(argument.isCancelable)

        return dialog
    }

    @Parcelize
    data class Args(val isCancelable: Boolean) : Parcelable
}
