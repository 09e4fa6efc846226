/*
 * Loads the available activation methods for the LCE view and handles the two actions on the
 * screen: choosing a method and opening the login screen. Loading runs the methods query, wraps
 * the list in the screen model and hands it to the base class's bindLce with the refresh flag.
 * Choosing a method logs analytics events. It then either sends an anonymous user to login with a
 * payment deeplink to resume afterwards, or follows the method's payment URL directly.
 */
package com.elnetec.activation

import com.elnetec.interactor.ActivationMethodsQuery
import com.elnetec.interactor.GetActivationMethodsParam
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.data.memory.entity.enums.ActivationMethodType
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.elnetec.login.LoginFragment.Args as LoginArgs

class ActivateSubscriptionPresenter(
    private val userManager: UserSession,
    private val appTracker: AppTracker,
    private val getActivationMethodsInteractor: ActivationMethodsQuery,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val activityNavigator: Navigator,
    private val deeplinkFactory: DeeplinkFactory,
    downloadEnvironmentManager: DownloadAllowance,
    sp: NotificationEvents
) : ConnectivityAwarePresenter<com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<ActivateSubscriptionPresModel>, ActivateSubscriptionPresModel>(sp, downloadEnvironmentManager) {

    fun openAccountScreen() {
        appTracker.clickPaywallSignIn()
        val user = userManager.getUser()
        // A missing user or a non-anonymous one gives true, and only an anonymous user gives
        // false. That value is passed as hideRegisterButton.
        val registerButtonVisible = !(user?.isAnonymous ?: false)
        activityNavigator.goToLogin(
            LoginArgs(hideRegisterButton = registerButtonVisible)
        )
    }

    /**
     * forceRefresh goes both into the query parameter and to bindLce.
     */
    fun loadActivationMethods(forceRefresh: Boolean) {
        val params = GetActivationMethodsParam(forceRefresh)
        val query =
            getActivationMethodsInteractor
                .execute(params)
                .map {
                    ActivateSubscriptionPresModel(
                        it
                    )
                }
                .applySingleSchedulers()

        bindLce(query, forceRefresh)
    }

    fun selectMethod(method: ActivationMethod) {
        appTracker.clickSubscriptionActivate()
        // EXTERNAL gets only the generic activation event logged above.
        when(method.type) {
            ActivationMethodType.PLAY -> appTracker.clickPaywallPlayLogin()
            ActivationMethodType.CREDIT_CARD -> appTracker.clickPaywallCreditCard()
            ActivationMethodType.PAYPAL -> appTracker.clickPaywallPaypal()
            else -> Unit
        }
        // A method without a payment URL is only tracked, and nothing navigates. getUser must
        // return a user here, otherwise the !! throws.
        method.paymentUrl?.let {
            val onlyForNonAnonymous = method.type.nonAnonymousUserOnly
            val isAnonymous = userManager.getUser()!!.isAnonymous
            // Anonymous users have to log in first; the payment deeplink is handled afterwards
            if (onlyForNonAnonymous && isAnonymous) {
                activityNavigator.goToLogin(
                    LoginArgs(
                        deeplinkToHandle = deeplinkFactory.createPaymentDeeplink(
                            method.id
                        )
                    )
                )
            } else {
                // Non-anonymous users, and types that allow anonymous users, go straight to the
                // payment URL.
                deeplinkNavigator.navigate(it)
            }
        }
    }
}
