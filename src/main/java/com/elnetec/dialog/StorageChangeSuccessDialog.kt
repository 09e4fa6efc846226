/*
 * Reports a successful storage change and restarts the app when the user confirms. The dialog
 * cannot be dismissed any other way, so confirming is the only exit.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.ui.dialog.Navigator
import javax.inject.Inject

class StorageChangeSuccessDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = StorageChangeSuccessDialog::class.java.simpleName
    }

    @Inject
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectStorageChangeSuccessDialog(this)
        return MaterialDialog(getRequiredActivity()).apply {
            message(R.string.dialog_simple_storage_change_success_content)

            positiveButton(R.string.dialog_confirm) { onConfirmClicked() }
            // The flag is set on both the dialog and the fragment because a DialogFragment
            // reapplies its own cancelable flag to its dialog. Without the fragment call, back
            // presses and outside taps could still close it.
            cancelable(false)
            this@StorageChangeSuccessDialog.setCancelable(false)
        }
    }

    private fun onConfirmClicked() {
        activityNavigator.restartApp(true)
    }

}
