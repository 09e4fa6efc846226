/*
 * Shows a dialog with a credentials form that adds or changes the account email, depending on the
 * ChangeType in Args. Dependencies are injected first. The form's validity stream then toggles the
 * confirm button. Pressing confirm shows a loading dialog, runs addEmailInteractor with the typed
 * email and handles the completable's result. The single type value picks both the title and the
 * param that is sent.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.interactor.AddOrChangeEmailParam
import com.elnetec.interactor.PlaybackCommand
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.presentation.screen.auth.common.CredentialsLayout
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ChangeType
import com.elnetec.ui.dialog.DialogView
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class AddEmailDialog : BaseDialogFragment<AddEmailDialog.Args>() {

    companion object {
        val TAG = AddEmailDialog::class.java.simpleName
    }

    @Inject
    lateinit var schedulersProvider: NotificationEvents
    @Inject
    lateinit var addEmailInteractor: PlaybackCommand
    @Inject
    lateinit var dialogNavigator: DialogView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before anything below reads the lateinit fields; reading one earlier throws
        // UninitializedPropertyAccessException.
        App.appComponent.injectAddEmailDialog(this)
        val dialogCreated = View.inflate(context, R.layout.dialog_add_email, null)
        val emailCredentialsLayout = dialogCreated.findViewById<CredentialsLayout>(R.id.credentialsLayout)
        // An exhaustive when over ChangeType used as an expression, so a new enum value will not
        // compile until it gets a title here.
        val title: Int = when (argument.type) {
            ChangeType.CHANGE -> R.string.pref_account_add_or_change_email_change_title
            ChangeType.ADD -> R.string.pref_account_add_or_change_email_add_title
        }

        return MaterialDialog(getRequiredActivity())
            .title(title)
            .positiveButton(R.string.dialog_confirm) {
                dialogNavigator.showLoadingDialog()
                // The email is read from the form when confirm is pressed, not when the dialog is
                // built, so it holds the latest input.
                val addEmailParam = AddOrChangeEmailParam(argument.type, emailCredentialsLayout.email)
                addEmailInteractor.execute(addEmailParam)
                    .applySchedulersCompletable(schedulersProvider)
                    .bind(
                        {
                            // Both completion and error call hideLoadingDialog; only completion
                            // dismisses.
                            dialogNavigator.hideLoadingDialog()
                            // Calls the fragment's dismiss rather than the MaterialDialog's, so
                            // the dialog is removed through the DialogFragment itself.
                            this@AddEmailDialog.dismiss()
                        },
                        { dialogNavigator.hideLoadingDialog() }
                    )
            }
            .negativeButton(R.string.dialog_cancel)
            .cancelable(true)
            .customView(view = dialogCreated, scrollable = true)
            .apply {
                // confirm is only enabled while the entered credentials are accepted
                val positive = getActionButton(WhichButton.POSITIVE)
                emailCredentialsLayout
                    .validity
                    .bindNextFlowable { positive.isEnabled = it }
            }
    }

    @Parcelize
    data class Args(val type: ChangeType) : Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
