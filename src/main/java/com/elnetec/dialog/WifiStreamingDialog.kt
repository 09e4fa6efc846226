/*
 * Tells the user that streaming is waiting for Wi-Fi and offers to open settings or cancel. The
 * navigator is injected in onCreateDialog so it is ready before the settings button can be tapped.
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

class WifiStreamingDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = WifiStreamingDialog::class.java.simpleName
    }

    @Inject
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectWifiStreamingDialog(this)
        return MaterialDialog(getRequiredActivity()).apply {
            // Opening settings is delegated to the injected navigator rather than launched from
            // here.
            positiveButton(R.string.dialog_settings) {
                activityNavigator.openSettings()
            }
            // Cancel has no callback and only closes the dialog.
            negativeButton(R.string.dialog_cancel)
            title(R.string.dialog_streaming_waits_for_wifi_title)
            message(R.string.dialog_streaming_waits_for_wifi_content)
            cancelable(true)
        }
    }

}
