/*
 * Tells the user the license request was denied and offers to contact support. Cancel only closes
 * the dialog, while Send calls activityNavigator.sendSupportRequest with a null message.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.reqActivity as getRequiredActivity

class LicenseRequestDeniedDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = LicenseRequestDeniedDialog::class.java.simpleName
    }


    /**
     * Read only from the Send button callback, which runs after the inject call at the start of
     * onCreateDialog.
     */
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectLicenseRequestDeniedDialog(this)

        val dialog = MaterialDialog(getRequiredActivity())
                .message(R.string.dialog_license_request_denied_content)
                .negativeButton(R.string.dialog_cancel)
                .positiveButton(R.string.dialog_send) {
                    activityNavigator.sendSupportRequest(null)
                }


        return dialog
    }


}
