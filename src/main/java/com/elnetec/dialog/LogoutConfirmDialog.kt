/*
 * Confirms a full logout. On confirm it shows a loading dialog, runs the logout use case in FULL
 * mode and reports the outcome with a toast. Dependencies are injected in onCreateDialog, and
 * logout() is reached only from the positive button, so the fields are set before they are read.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.ParamsUseCase as LogoutInteractor
import com.elnetec.interactor.LogoutMode
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.afollestad.materialdialogs.MaterialDialog

class LogoutConfirmDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG: String = LogoutConfirmDialog::class.java.simpleName
    }
    lateinit var schedulersProvider: NotificationEvents
    lateinit var dialogNavigator: DialogView
    lateinit var logoutInteractor: LogoutInteractor
    lateinit var activityNavigator: Navigator

    /**
     * Both outcomes call hideLoadingDialog() before reporting the result. Only success finishes
     * every activity and goes to main, so after an error the user stays where they were.
     */
    private fun logout() {
        // The loader is put up before the request is built, so it stays visible for the whole time
        // the logout runs.
        dialogNavigator.showLoadingDialog()
        val completable = logoutInteractor
            .execute(LogoutMode.FULL)
            .applySchedulersCompletable(schedulersProvider)
        // bind takes a success callback and then an error callback. The error value is not read,
        // so every failure leads to the same LOGOUT_ERROR toast.
        completable.bind(
            {
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showToastMessage(ToastMessage.LOGOUT_SUCCESS)
                activityNavigator.finishAllActivities()
                activityNavigator.goToMain()
            }, {
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showToastMessage(ToastMessage.LOGOUT_ERROR)
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection precedes building the dialog because logout() reads all four lateinit fields.
        // A click without injection would throw UninitializedPropertyAccessException.
        App.appComponent.injectLogoutConfirmDialog(this)
        val dialog = MaterialDialog(getRequiredActivity())
        dialog.message(R.string.dialog_confirm_logout_content)
        dialog.positiveButton(R.string.dialog_confirm) { logout() }
        dialog.negativeButton(R.string.dialog_cancel)
        dialog.cancelable(true)
        return dialog
    }

}
