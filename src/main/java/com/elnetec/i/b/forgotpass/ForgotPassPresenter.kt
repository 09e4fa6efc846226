/*
 * Requests a password reset for a login and reports the outcome through dialogs. resetPassword
 * builds the request parameter and runs the reset interactor on the single schedulers. It binds
 * the result to a success handler and an error handler, which both work through the dialog
 * navigator.
 */
package com.elnetec.i.b.forgotpass

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.OperationResult
import com.elnetec.interactor.PasswordResetRequester
import com.elnetec.interactor.RequestResetPassParam
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.RxPresenter

class ForgotPassPresenter(
    sp: NotificationEvents,
    private val resetPasswordInteractor: PasswordResetRequester,
    private val dialogNavigator: DialogView
) : RxPresenter<ForgotPassView>(sp) {

    /**
     * Every failure, whatever its type, ends in the same UNKNOWN_ERROR confirmation, and the
     * throwable itself is discarded.
     */
    private fun createErrorHandler(): (Throwable) -> Unit {
        return { _: Throwable ->
            runOnView {
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showConfirmation(StorageError.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * The OperationResult value is ignored, so any successful emission shows the mail-sent dialog.
     */
    private fun createSuccessHandler(): (OperationResult) -> Unit {
        return { _: OperationResult ->
            runOnView {
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showMailSent()
            }
        }
    }

    /**
     * showLoadingDialog runs before the request starts. Both handlers call hideLoadingDialog before showing
     * their own dialog.
     */
    fun resetPassword(login: String) {
        runOnView {
            dialogNavigator.showLoadingDialog()
            // The login is passed as given, with no trimming or checks here.
            val params = RequestResetPassParam(login)
            resetPasswordInteractor
                .execute(params)
                .applySingleSchedulers()
                .bindSingle(createSuccessHandler(), createErrorHandler())
        }
    }
}
