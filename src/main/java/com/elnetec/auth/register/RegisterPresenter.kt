/*
 * Handles registration. It shows a loading dialog, calls the register interactor and, on success,
 * logs in right away with the same email and password, then opens the main screen with the pending
 * deeplink. A failure hides the loading dialog and shows a confirmation dialog. If that dialog is
 * for an existing email, confirming it arrives through the integer relay subscribed in attachView
 * and leads to the login screen. Going back to login runs through the view's proceedWithLogin, so
 * the fragment supplies the credentials typed in at that moment.
 */
package com.elnetec.auth.register

import com.elnetec.source.relay.RelayBase.IntegerRelay
import com.elnetec.interactor.ContentQueryInteractor
import com.elnetec.interactor.LoginParam
import com.elnetec.interactor.RegisterInteractor
import com.elnetec.interactor.RegisterParam
import com.elnetec.interactor.RegisterResult
import com.elnetec.interactor.OfflineAddResult as RegisterResultType
import com.elnetec.interactor.UserLookupResult
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.AccountType
import com.elnetec.analytics.AppTracker
import com.elnetec.data.memory.entity.User
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.login.LoginFragment

class RegisterPresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val cachePrefs: SessionSettings,
    private val registerInteractor: RegisterInteractor,
    private val loginInteractor: ContentQueryInteractor,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView,
    private val fragmentNavigator: FragmentNavigator,
    private val okDialogPositiveClicked: IntegerRelay
) : RxPresenter<RegisterView>(sp) {

    override fun attachView(view: RegisterView) {
        super.attachView(view)

        // Confirming the "email already exists" dialog leads to the login screen
        okDialogPositiveClicked
            .flow()
            .filter {
                // The relay carries integers, so this dialog is identified by the enum's ordinal;
                // positive clicks from any other confirmation dialog are dropped.
                it == StorageError.REGISTER_ERROR_EMAIL_ALREADY_EXIST.ordinal
            }
            .bindFlowable({
                onceViewAttached {
                    it.proceedWithLogin()
                }
            }, subId = "register_error_email_already_exist_sub_id")
    }

    /**
     * Every dialog shown after a register attempt is preceded by hideLoadingDialog. Keep that
     * order.
     */
    private fun showEmailExistsError() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showConfirmation(StorageError.REGISTER_ERROR_EMAIL_ALREADY_EXIST)
    }

    private fun showUnknownError() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showConfirmation(StorageError.UNKNOWN_ERROR)
    }

    fun openLoginScreen(email: String?, password: String?, deeplink: String?) {
        fragmentNavigator.navigateTo(LoginFragment.Args(
            login = email,
            password = password,
            deeplinkToHandle = deeplink
        ))
    }

    /**
     * Only on a fresh screen: prefills from the navigation args and presets the terms checkbox
     * from cachePrefs.isNotify; after recreation the widgets keep their restored values.
     */
    fun restoreViewState(view: RegisterView, stateRestored: Boolean, args: RegisterFragment.Args) {
        if (!stateRestored) {
            view.fillCredentials(args.login, args.password)
            view.setTosAgreed(cachePrefs.isNotify)
        }
    }

    /**
     * Routed through the view so the fragment can pass its typed credentials to openLoginScreen.
     */
    fun proceedToLogin() {
        onceViewAttached { it.proceedWithLogin() }
    }

    /**
     * Any failure of the registration call ends in the generic error dialog.
     */
    private val registrationErrorHandler: (Throwable) -> Unit
        get() = {
            showUnknownError()
        }

    /**
     * An Idle result from the login call counts as failure; result types other than Idle and
     * Success are ignored.
     */
    private fun loadPage(deeplink: String?): (UserLookupResult) -> Unit {
        return {
            when (it) {
                UserLookupResult.Idle -> showUnknownError()
                is UserLookupResult.Success -> onLoginSuccess(it.user, deeplink)
                else -> Unit
            }
        }
    }

    /**
     * The loading dialog opened here is closed by the error dialogs or by onLoginSuccess.
     */
    fun register(email: String, password: String, tosAgreed: Boolean, marketingConsent: Boolean, deeplink: String?) {
        dialogNavigator.showLoadingDialog()
        val params = RegisterParam(email, password, tosAgreed, marketingConsent)

        registerInteractor
            .execute(params)
            .applySingleSchedulers()
            .bindSingle(registerResultHandler(email, password, deeplink), registrationErrorHandler)
    }

    private val loginErrorHandler: (Throwable) -> Unit
        get() = {
            showUnknownError()
        }

    // After a successful registration the user is logged in right away
    private fun registerResultHandler(email: String, password: String, deeplink: String?): (RegisterResult) -> Unit =
        {
            when (it.registerResultType) {
                // Logs in as an EMAIL account with the just-registered credentials; the remaining
                // three LoginParam fields are null.
                RegisterResultType.SUCCESS -> {
                    loginInteractor
                        .execute(LoginParam(AccountType.EMAIL, email, password, null, null, null))
                        .applySingleSchedulers()
                        .bindSingle(loadPage(deeplink), loginErrorHandler)
                }
                // The positive click on this dialog is handled by the relay subscription made in
                // attachView.
                RegisterResultType.ERROR_ALREADY_EXISTS -> showEmailExistsError()
                else -> {
                }
            }
        }

    /**
     * The tracking id is set at once, while the dialogs, toast and navigation wait for an attached
     * view; finishAllActivities runs before goToMain receives the deeplink.
     */
    private fun onLoginSuccess(user: User, deeplink: String?) {
        appTracker.setUserTrackingId(user.trackingId)
        onceViewAttached {
            dialogNavigator.hideLoadingDialog()
            dialogNavigator.showToastMessage(ToastMessage.SUCCESS)
            activityNavigator.finishAllActivities()
            activityNavigator.goToMain(deeplink)
        }
    }
}
