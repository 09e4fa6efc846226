/*
 * Tells the user a subscription is inactive. Confirm just closes the dialog, while the learn-more
 * button starts an intent that IntentFactory builds for a fixed URL.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.lite.R
import com.elnetec.navigation.IntentFactory
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity

class SubscriptionInactiveDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG: String = SubscriptionInactiveDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialDialog(reqActivity()).apply {
            message(R.string.dialog_p4_subscription_inactive_content)
            positiveButton(R.string.dialog_confirm)
            negativeButton(R.string.dialog_learn_more) {
                val urlP4Play = "https://service.example/play"
                // reqActivity() is called again when the button is clicked rather than captured
                // when the dialog was built.
                startActivity(IntentFactory.builder(reqActivity()).urlIntent(urlP4Play))
            }
        }
    }

}
