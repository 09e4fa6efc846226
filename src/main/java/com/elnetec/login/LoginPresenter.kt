/*
 * Runs the login screen. On attach it sets up the guest controls and listens for positive clicks
 * on OK dialogs. applyArgs fills the form from the fragment args and can show a login reason taken
 * from a deeplink. Email and guest logins both go through startLogin, which shows a loading dialog
 * and runs the login interactor. The UserLookupResult then leads to the main screen, to a reopened
 * login screen with catalogs, or to an error dialog. Guest login over existing locked-user data
 * first needs a confirmation dialog, whose OK click returns through okDialogPositiveClicked, and
 * steps that touch the view are queued with onceViewAttached.
 */
package com.elnetec.login

import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.source.notification.type.AccountType
import com.elnetec.interactor.LoginInteractor
import com.elnetec.interactor.LoginParam
import com.elnetec.interactor.UserLookupResult
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkExtractor
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.relay.RelayBase.IntegerRelay
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView as DialogNavigator
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.ui.common.navigation.host.model.StorageError as DialogType
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.auth.register.RegisterFragment
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import io.reactivex.functions.Predicate

class LoginPresenter(
    schedulersProvider: SchedulersProvider,
    private val appFlavor: AppFlavor,
    private val activityNavigator: Navigator,
    private val userManager: UserSession,
    private val appTracker: AppTracker,
    private val cachePrefs: SessionSettings,
    private val loginInteractor: LoginInteractor,
    private val dialogNavigator: DialogNavigator,
    private val fragmentNavigator: FragmentNavigator,
    private val deeplinkExtractor: DeeplinkExtractor,
    private val okDialogPositiveClicked: IntegerRelay
) : RxPresenter<LoginView>(schedulersProvider) {

    override fun attachView(view: LoginView) {
        super.attachView(view)
        // Guest controls appear only in flavors with anonymous auth. A stored locked user id means
        // guest data exists, and "continue as guest" is offered only while no user is signed in.
        if (appFlavor.isAnonymousAuthEnabled) {
            view.setHasGuestData(cachePrefs.getLockedUserId().isNotEmpty())
            view.setContinueAsGuestVisible(userManager.getUser() == null)
        }

        // The relay emits request codes of positive dialog clicks, and only the become-guest code
        // passes the filter. The subscription is bound under a fixed subId.
        okDialogPositiveClicked.flow()
            .filter(BecomeGuestFilter)
            .bindObservable(
                {
                    // The deeplink comes from the view's args at click time, because the deeplink
                    // passed to onContinueAsGuest is not kept.
                    onceViewAttached { view -> loginAnonymously(view.args.deeplinkToHandle) }
                },
                subId = "confirm_deleting_files_and_becoming_guest_sub_id"
            )
    }

    fun onContinueAsGuest(deeplink: String?) {
        // With guest data present, login is deferred: the confirmation dialog's OK click comes
        // back through the relay set up in attachView, which then calls loginAnonymously.
        if (cachePrefs.getLockedUserId().isNotEmpty()) {
            dialogNavigator.showConfirmation(DialogType.CONFIRM_DELETING_FILES_AND_BECOMING_GUEST)
        } else {
            loginAnonymously(deeplink)
        }
    }

    private fun loginAnonymously(deeplink: String?) {
        // Anonymous login sends no login or password and uses no catalogs.
        startLogin(AccountType.ANONYMOUS, null, null, deeplink)
    }

    fun openPasswordReset(login: String) {
        appTracker.trackPasswordReset()
        activityNavigator.openForgotPassword(login)
    }

    fun applyArgs(view: LoginView, isRestored: Boolean, args: LoginFragment.Args) {
        view.fillCredentials(args.login, args.password)
        // Args with catalogs come from the multiple-accounts result, so the form is locked and
        // sign-up mode is on; for example, hasAvailableCatalogs() true gives setFormEnabled(false)
        // and setSignUpMode(true).
        view.setFormEnabled(!args.hasAvailableCatalogs())
        view.showCatalog(args.availableCatalogs, args.preSelectedCatalog)
        view.setSignUpMode(args.hasAvailableCatalogs())

        if (args.deeplinkToHandle != null) {
            // If extraction yields null or any target other than RATE, BUY_ONE_OFF or FAVOURITE,
            // no login reason is shown.
            val target = deeplinkExtractor.extract(args.deeplinkToHandle)?.target
            if (target != null) {
                when (target) {
                    DeeplinkTarget.RATE -> view.showLoginReason(LoginReason.RATE)
                    DeeplinkTarget.BUY_ONE_OFF -> view.showLoginReason(LoginReason.BUY_ONE_OFF)
                    DeeplinkTarget.FAVOURITE -> view.showLoginReason(LoginReason.FAVOURITE)
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    fun onLoginClicked(
        login: String,
        password: String,
        deeplink: String?,
        availableCatalogs: AvailableCatalogs?,
        preSelectedCatalog: AvailableCatalog?
    ) {
        // Only the catalogId of the preselected catalog is sent, and a null catalog sends a null
        // id.
        startLogin(
            AccountType.EMAIL,
            login,
            password,
            deeplink,
            availableCatalogs,
            preSelectedCatalog?.catalogId
        )
    }

    fun onCloseClicked() {
        activityNavigator.goToPreAuthP4()
    }

    fun onRefresh() {
        // Dismissal is queued and runs dismissLogin once a view is attached.
        onceViewAttached(DismissAction)
    }

    fun onRegisterClicked(login: String, password: String, deeplink: String?) {
        fragmentNavigator.navigateTo(RegisterFragment.Args(login, password, deeplink))
    }

    private fun startLogin(
        accountType: AccountType,
        login: String?,
        pass: String?,
        deeplinkToHandle: String?,
        availableCatalogs: AvailableCatalogs? = null,
        preSelectedCatalog: String? = null
    ) {
        // Every result and error handler below calls hideLoadingDialog after this showLoadingDialog.
        dialogNavigator.showLoadingDialog()
        // LoginParam's fourth argument is always null from this presenter. Results are delivered
        // through the schedulers from applySchedulers.
        loginInteractor
                .execute(
                    LoginParam(
                        accountType,
                        login,
                        pass,
                        null,
                        availableCatalogs,
                        preSelectedCatalog
                    )
                ).applySchedulers().bindSingle(
            createLoginResultHandler(login, deeplinkToHandle),
            createErrorHandler()
        )
    }

    /**
     * Every throwable, whatever its type, ends in the same unknown-error dialog.
     */
    private fun createErrorHandler(): (Throwable) -> Unit = {
        showUnknownError()
    }

    private fun createLoginResultHandler(
        login: String?,
        deepLinkToHandle: String?
    ): (result: UserLookupResult) -> Unit = { result ->
        when (result) {
            is UserLookupResult.Success -> onGuestBecomeSuccess(deepLinkToHandle)
            is UserLookupResult.ErrorMultipleAccounts -> navigateToRegistration(login, deepLinkToHandle, result.availableCatalogs)
            // Idle is shown as bad credentials, and result types not matched above do nothing
            // here.
            UserLookupResult.Idle -> showBadCredentialsError()
            else -> Unit
        }
    }

    /**
     * Despite the name, this handles every Success result, including email login.
     */
    private fun onGuestBecomeSuccess(deepLinkToHandle: String?) {
        appTracker.login()
        // Hiding the loader, the toast and navigation wait until a view is attached, so a result
        // that arrives while detached is not lost.
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<LoginView> {
            override fun run(view: LoginView) {
                dialogNavigator.hideLoadingDialog()
                dialogNavigator.showToastMessage(ToastMessage.SUCCESS)
                // All activities are finished before goToMain opens the main screen with the
                // pending deeplink.
                activityNavigator.finishAllActivities()
                activityNavigator.goToMain(deepLinkToHandle)
            }
        })
    }

    /**
     * The login screen opens again with the returned catalogs. Its applyArgs then disables the
     * form and turns on sign-up mode so the user can pick a catalog.
     */
    private fun navigateToRegistration(login: String?, deepLinkToHandle: String?, availableCatalogs: AvailableCatalogs?) {
        dialogNavigator.hideLoadingDialog()
        fragmentNavigator.navigateTo(
            LoginFragment.Args(
                login = login,
                deeplinkToHandle = deepLinkToHandle,
                availableCatalogs = availableCatalogs
            )
        )
    }

    private fun showBadCredentialsError() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showConfirmation(DialogType.LOGIN_ERROR_BAD_CREDENTIALS)
    }

    private fun showUnknownError() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showConfirmation(DialogType.UNKNOWN_ERROR)
    }

    /**
     * Stateless, so one shared instance serves every onRefresh call.
     */
    private object DismissAction : MvpQueuingBasePresenter.ViewAction<LoginView> {
        override fun run(view: LoginView) {
            view.dismissLogin()
        }
    }

    // Lets through only clicks confirming the "become guest" dialog
    private object BecomeGuestFilter : Predicate<Int> {
        /**
         * The request code is matched against the enum ordinal, so the confirmation dialog must
         * report that ordinal as its request code.
         */
        override fun test(requestCode: Int): Boolean {
            return requestCode == DialogType.CONFIRM_DELETING_FILES_AND_BECOMING_GUEST.ordinal
        }
    }
}
