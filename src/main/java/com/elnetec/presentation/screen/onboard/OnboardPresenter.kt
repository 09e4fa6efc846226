/*
 * Runs the onboarding sequence: load the app config, then either log in anonymously and open the
 * main screen, or send the user to the login screen. Each step first shows loading on the view
 * through onView and reports failures with showError. A failed config load waits for connectivity
 * and retries once by itself. A failed anonymous login only shows the error, so retrying is left
 * to a tap on the error view.
 */
package com.elnetec.presentation.screen.onboard

import com.elnetec.AppFlavor
import com.elnetec.interactor.AppConfigLoader
import com.elnetec.interactor.ContentQueryInteractor
import com.elnetec.interactor.GetAppConfigParam
import com.elnetec.interactor.LoginParam
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.AccountType
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.presentation.navigation.BaseFragmentPresenter
import com.elnetec.ui.dialog.Navigator
import io.reactivex.functions.Predicate

class OnboardPresenter(
    sp: NotificationEvents,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val activityNavigator: Navigator,
    private val cachePrefs: SessionSettings,
    private val getAppConfigInteractor: AppConfigLoader,
    private val loginInteractor: ContentQueryInteractor,
    private val appFlavor: AppFlavor
) : BaseFragmentPresenter<OnboardView>(sp) {

    /**
     * delayedRetry is true only for the automatic retry, so that attempt cannot arm another one.
     * Calls from the activity use the default false.
     */
    fun performLogin(delayedRetry: Boolean = false) = onView { view ->
        view.showLoading()
        val param = GetAppConfigParam(false)
        getAppConfigInteractor.execute(param).applySingleSchedulers()
            .bindSingle({
                checkAnonymousLogin()
            }, {
                handleError(it, delayedRetry)
            })
    }

    private fun handleError(error: Throwable, delayedRetry: Boolean) {
        onView { view -> view.showError(error) }
        // Example: a start while offline fails, the error is shown and a wait is armed. When the
        // connection returns, performLogin(true) runs. If it fails again, only the error is shown.
        if (!delayedRetry) {
            // Retry a single time once the connection is back
            downloadEnvironmentManager.observeConnectedState().filter(truthy).firstOrError().bindSingle { performLogin(true) }
        }
    }

    private fun checkAnonymousLogin() {
        // Anonymous login is used only when the flavour enables it and no locked user id is stored.
        // Otherwise the user goes to the login screen.
        if (appFlavor.isAnonymousAuthEnabled && cachePrefs.getLockedUserId().isEmpty()) {
            loginAnonymously()
        } else {
            activityNavigator.goToLogin(clearBackstack = false)
            activityNavigator.finishAllActivities()
        }
    }

    private fun showError(it: Throwable) {
        onView { view -> view.showError(it) }
    }

    private fun openMainScreen() {
        activityNavigator.goToMain()
        activityNavigator.finishAllActivities()
    }

    private fun loginAnonymously() {
        onView { view ->
            view.showLoading()
            // Uses the anonymous account type and leaves every other login field null.
            loginInteractor.execute(LoginParam(AccountType.ANONYMOUS, null, null, null, null, null))
                .applySingleSchedulers()
                .bindSingle({
                    openMainScreen()
                }, {
                    showError(it)
                })
        }
    }

    /**
     * Passes the emitted flag through unchanged, so filter keeps only true (connected) values.
     */
    private object truthy : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean = it
    }

    // Runs the action on the view now if one is attached, else once the next one attaches.
    private fun onView(action: (OnboardView) -> Unit) = runOnView(action)
}
