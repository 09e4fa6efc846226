/*
 * Tells the user a mail was sent and, when they confirm, goes back through the injected Navigator;
 * the FlagParcelable argument is never read here.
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
import com.elnetec.bundle.reqActivity
import javax.inject.Inject

class MailSentDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG: String = MailSentDialog::class.java.simpleName
    }

    @Inject
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection comes before the dialog is built because the confirm callback reads
        // activityNavigator, which is lateinit.
        App.appComponent.injectMailSentDialog(this)
        return MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_simple_mail_sent_title)
            message(R.string.dialog_simple_mail_sent_content)
            positiveButton(R.string.dialog_confirm) {
                activityNavigator.navigateBack()
            }
        }
    }
}
