/*
 * Collects free-text feedback and submits it as a support request. onCreateDialog inflates the
 * input layout and wraps it in a cancelable MaterialDialog. Pressing Submit first shows a
 * thank-you toast through dialogNavigator, then passes the entered text to
 * activityNavigator.sendSupportRequest. Cancel closes the dialog without sending anything.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.google.android.material.textfield.TextInputEditText

class SendFeedbackDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = SendFeedbackDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectSendFeedbackDialog(this)


        val dialogView = View.inflate(context, R.layout.dialog_send_feedback, null)

        // Read only when Submit is pressed, so the message holds whatever text is in the field at
        // that moment.
        val editText = dialogView.findViewById<TextInputEditText>(R.id.feedbackInput)

        val dialog = MaterialDialog(getRequiredActivity())
                .title(R.string.pref_about_send_debug_info)
                .positiveButton(R.string.dialog_submit) {
                    dialogNavigator.showToastMessage(ToastMessage.THANKS_FOR_FEEDBACK)

                    activityNavigator.sendSupportRequest(message = editText.text.toString())

                }
                .negativeButton(R.string.dialog_cancel)
                .customView(view = dialogView, horizontalPadding = true)
                .cancelable(true)


        return dialog
    }

    lateinit var appComponent: NotificationEvents

    /**
     * This field and activityNavigator are read only inside the Submit callback, which runs after
     * the inject call at the start of onCreateDialog.
     */
    lateinit var dialogNavigator: DialogView

    lateinit var activityNavigator: Navigator
}
