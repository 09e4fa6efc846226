/*
 * Drives the sign-in screen. It loads the authorization page, judges each URL the web view is
 * about to open, and on a success callback exchanges the code for a login. The login result or
 * error hides the loading dialog. It then shows success and opens main, shows the
 * subscription-inactive notice, or shows an unknown-error confirmation. View work goes through
 * onceViewAttached or direct calls from the fragment.
 */
package com.elnetec.oauth.webview

import com.elnetec.source.notification.NotificationEvents as BaseSchedulerProvider
import com.elnetec.source.notification.type.AccountType as LoginProvider
import com.elnetec.interactor.ContentQueryInteractor
import com.elnetec.interactor.LoginParam
import com.elnetec.interactor.UserLookupResult
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import javax.inject.Inject

class WebBrowserPresenter @Inject constructor(
    schedulerProvider: BaseSchedulerProvider,
    private val p4UrlHelper: OAuthUrlHelper,
    private val loginInteractor: ContentQueryInteractor,
    private val dialogNavigator: DialogView,
    private val activityNavigator: Navigator
) : RxPresenter<WebBrowserView>(schedulerProvider) {

    /**
     * Queued by onceViewAttached, so the reload runs on whichever view is attached.
     */
    private object ReloadAction : MvpQueuingBasePresenter.ViewAction<WebBrowserView> {
        override fun run(view: WebBrowserView) {
            view.reload2()
        }
    }

    fun loadAuthPage(view: WebBrowserView, restored: Boolean, antiForgeryToken: String) {
        if (!restored) {
            view.loadUrl2(p4UrlHelper.buildAuthUrl(antiForgeryToken))
        }
    }

    fun reload() {
        onceViewAttached(ReloadAction)
    }

    private fun showIncorrectUssdError() {
        dialogNavigator.showToastMessage(ToastMessage.P4_INCORRECT_USSD_ERROR)
    }

    private fun loginWithRedirect(url: String, deeplinkToHandle: String?) {
        // When the redirect has no code, no dialog is shown and no login starts.
        p4UrlHelper.extractCode(url)?.let { authCode ->
            dialogNavigator.showLoadingDialog()
            val loginParam = LoginParam(LoginProvider.P4, null, null, authCode, null, null)
            loginInteractor.execute(
                loginParam
            ).applySingleSchedulers().bindSingle(
                resultListener(deeplinkToHandle),
                errorListener()
            )
        }
    }

    private fun showSuccess(deeplinkToHandle: String?) {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showToastMessage(ToastMessage.SUCCESS)
        // Existing activities are finished before main opens, with the deeplink passed along.
        activityNavigator.finishAllActivities()
        activityNavigator.goToMain(deeplinkToHandle)
    }

    fun handleRedirect(url: String, antiForgeryToken: String, deeplinkToHandle: String?): Boolean {
        // The success check comes first. With the right state, callback?error=x fails success,
        // then matches error and shows the toast. callback?code=c&state=other fails both, so false
        // lets the page load.
        when {
            p4UrlHelper.isSuccessRedirect(antiForgeryToken, url) -> {
                loginWithRedirect(url, deeplinkToHandle)
                return true
            }
            p4UrlHelper.isErrorRedirect(url) -> {
                showIncorrectUssdError()
                return true
            }
        }

        return false
    }

    /**
     * The throwable is ignored; every failure ends in the same unknown-error dialog.
     */
    private fun errorListener(): (t: Throwable) -> Unit {
        return {
            showUnknownError()
        }
    }

    private fun resultListener(deeplinkToHandle: String?): (result: UserLookupResult) -> Unit {
        // Results other than Success and Loading change nothing on screen.
        return { result ->
            when (result) {
                is UserLookupResult.Success -> showSuccess(deeplinkToHandle)
                // A Loading result (the operator sign-in refused: its subscription is not
                // active) hides progress and tells so.
                UserLookupResult.Loading -> dismissDialog()
                else -> Unit
            }
        }
    }

    private fun dismissDialog() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showSubscriptionInactive()
    }

    private fun showUnknownError() {
        dialogNavigator.hideLoadingDialog()
        dialogNavigator.showConfirmation(
            StorageError.UNKNOWN_ERROR
        )
    }
}
